package signals

/** Something that happened, handed to the listeners of an EventDispatcher. */
class Signal(val name: String, val payload: Any? = null)
