// Stand-in for Compose's SemanticsPropertyReceiver: holds the test tag set on a node.
package androidx.compose.ui.semantics

class SemanticsPropertyReceiver {
    var testTag: String? = null
}
