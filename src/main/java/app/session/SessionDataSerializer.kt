package app.session

/** Reads and writes the session data store; a new session comes from [sessionGenerator]. */
internal class SessionDataSerializer(@JvmField val sessionGenerator: SessionGenerator)
