package json

/** A type the JSON reader cannot make instances of. */
class InvalidTypeException(message: String) : RuntimeException(message)
