// Stand-in for Compose's density-independent length (androidx.compose.ui.unit.Dp): holds the value.
package androidx.compose.ui.unit

data class Dp(val value: Float)
