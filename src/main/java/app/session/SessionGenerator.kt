package app.session

import java.util.UUID

/** Makes the details of a new session, following on from the current one if there is one. */
internal class SessionGenerator(private val timeUs: () -> Long = { System.currentTimeMillis() * 1000 }) {
    fun generateNewSession(current: SessionDetails?): SessionDetails {
        val id = UUID.randomUUID().toString().replace("-", "")
        return SessionDetails(
            sessionId = id,
            firstSessionId = current?.firstSessionId ?: id,
            sessionIndex = current?.let { it.sessionIndex + 1 } ?: 0,
            sessionStartTimestampUs = timeUs(),
        )
    }
}
