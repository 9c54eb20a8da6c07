package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.widget.FrameLayout

/**
 * The privacy panel shown over an ad; a click on it closes it.
 */
class PrivacyView(context: Context) : FrameLayout(context) {
    init {
        isClickable = true
        setOnClickListener { (parent as? android.view.ViewGroup)?.removeView(this) }
    }
}
