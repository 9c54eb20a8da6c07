/*
 * A positive pixel length for one side of a target size; zero or a negative value fails at
 * construction.
 */
package sizing

data class PixelDimension(val px: Int) : Dimension() {
    init {
        require(px > 0) { "px must be > 0." }
    }
}
