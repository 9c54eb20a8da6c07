package maps

object EmptyMaps {
    @JvmField
    val instance: Map<Any?, Any?> = emptyMap()
}
