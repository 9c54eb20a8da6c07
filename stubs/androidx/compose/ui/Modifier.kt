// Stand-in for Compose's Modifier (androidx.compose.ui): the empty modifier chain.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}
