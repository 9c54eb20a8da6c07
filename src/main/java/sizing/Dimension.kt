package sizing

/** One side of a target size: a pixel count, or undefined (the source's own size). */
sealed class Dimension {
    object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}
