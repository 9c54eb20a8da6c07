// Stand-in for Compose's ComposeView (androidx.compose.ui.platform): a view that runs its content while attached and drops it when disposed.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

open class ComposeView(context: Context) : FrameLayout(context) {
    var content: (@Composable () -> Unit)? = null
        private set
    var compositions: Int = 0
        private set

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    private fun compose() {
        content?.let { compositions++; it() }
    }

    /** Disposes the composition. */
    fun c() {
        content = null
    }
}
