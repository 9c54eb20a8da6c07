package loader

/** The loader's key mappers, each paired with the data class it maps. */
class ComponentRegistry(val mappers: List<Pair<Any, Class<*>>>)
