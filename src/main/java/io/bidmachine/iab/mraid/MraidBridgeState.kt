package io.bidmachine.iab.mraid

import android.content.Context
import android.webkit.WebView

/**
 * An MRAID ad's state as seen by its native bridges: whether it is destroyed, its context, and
 * the controller that runs script in its web view.
 */
class MraidBridgeState(
    @JvmField var context: Context?,
    @JvmField var controller: Controller?,
) {
    @JvmField
    var destroyed = false

    class Controller(private val webView: WebView) {
        fun evaluateJs(js: String) {
            webView.evaluateJavascript(js, null)
        }
    }
}
