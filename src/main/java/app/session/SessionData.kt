package app.session

import kotlinx.serialization.Serializable

/**
 * Serializable Data class that contains information about the current session.
 * @property sessionDetails Details of the session.
 * @property backgroundTime Time that the app went to the background.
 * @property processDataMap Map of processes, mapped to individual ProcessData.
 */
@Serializable
internal data class SessionData(
  val sessionDetails: SessionDetails,
  val backgroundTime: BackgroundTime? = null,
  val processDataMap: MutableMap<String, ProcessData>? = null,
) {
  /**
   * The empty companion allows extensions on SessionData.Companion. A missing backgroundTime or
   * processDataMap decodes as null.
   */
  companion object
}
