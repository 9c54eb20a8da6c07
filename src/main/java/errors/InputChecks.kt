package errors

/**
 * Reports malformed input to the duration and index helpers by throwing IllegalArgumentException.
 */
object InputChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun failWithChar(char: Char, message: String): Nothing = throw IllegalArgumentException(message + char)
}
