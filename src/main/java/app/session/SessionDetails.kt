package app.session

import kotlinx.serialization.Serializable

/**
 * Serializable Data class that contains information about an individual session.
 * @property sessionId The current session id.
 * @property firstSessionId The first session id of a series of related sessions.
 * @property sessionIndex Index of the current session from the firstSessionId.
 * @property sessionStartTimestampUs Start timestamp of the session in microseconds.
 */
@Serializable
internal data class SessionDetails(
  val sessionId: String,
  val firstSessionId: String,
  val sessionIndex: Int,
  val sessionStartTimestampUs: Long,
) {
  /**
   * The empty companion allows extensions on SessionDetails.Companion. sessionStartTimestampUs is
   * in microseconds, so a millisecond time must be multiplied by 1000.
   */
  companion object
}
