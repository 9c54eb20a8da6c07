package access

object AccessFailures {
    /** A member that reflection made accessible still refused access. */
    @JvmStatic
    fun raise(e: IllegalAccessException) {
        throw RuntimeException("Unexpected IllegalAccessException occurred", e)
    }
}
