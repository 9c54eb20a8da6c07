package app.session

import kotlinx.serialization.Serializable

/** When the app went to the background, in milliseconds since the epoch. */
@Serializable
internal data class BackgroundTime(val ms: Long)
