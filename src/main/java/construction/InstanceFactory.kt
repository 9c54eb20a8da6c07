package construction

/** Makes a new instance of one type. */
interface InstanceFactory {
    fun create(): Any?
}
