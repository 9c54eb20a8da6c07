// Stand-in for Compose's Color (androidx.compose.ui.graphics): an ARGB value; Black is opaque black.
package androidx.compose.ui.graphics

data class Color(val argb: Long) {
    companion object {
        val Black = Color(0xFF000000)
    }
}
