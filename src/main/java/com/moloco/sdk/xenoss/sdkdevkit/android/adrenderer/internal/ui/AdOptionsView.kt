/*
 * A TextView that opens the configured privacy URL on click and reports its bounds to one listener
 * as an ad_options RenderedButton.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdOptionsConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.tracking.ui.RenderedButton

/** The ad-options button: opens the privacy page, and reports where it was rendered. */
@SuppressLint("ViewConstructor")
internal class AdOptionsView(config: AdOptionsConfig, context: Context) : TextView(context) {
    private var onButtonRendered: ((RenderedButton) -> Unit)? = null

    init {
        text = config.label
        setOnClickListener {
            // NEW_TASK lets startActivity work when the context is not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.privacyUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * A later call replaces the listener; without one, nothing is reported.
     */
    fun setOnButtonRenderedListener(listener: (RenderedButton) -> Unit) {
        onButtonRendered = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only on changed bounds, relative to the parent: 10,20,110,60 gives x 10, y 20, width
        // 100, height 40.
        if (changed) onButtonRendered?.invoke(RenderedButton("ad_options", left, top, right - left, bottom - top))
    }
}
