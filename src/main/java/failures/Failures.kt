package failures

object Failures {
    /** Throws the cause as it is when it is unchecked, else wrapped with the message. */
    @JvmStatic
    fun rethrow(message: String, cause: Throwable) {
        when (cause) {
            is RuntimeException -> throw cause
            is Error -> throw cause
            else -> throw RuntimeException(message, cause)
        }
    }
}
