package app.session

/** Reads and writes the session data store; a new session comes from [a]. */
internal class h0_2(@JvmField val a: SessionGenerator)
