package sizing

/** The size a request decodes to. */
data class ImageSize(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = ImageSize(Dimension.Undefined, Dimension.Undefined)
    }
}
