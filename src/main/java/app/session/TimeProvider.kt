package app.session

/** The clock that session settings read. */
interface TimeProvider
