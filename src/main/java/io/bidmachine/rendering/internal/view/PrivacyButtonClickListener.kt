/*
 * Adds a full-size PrivacyView on top of the clicked view's parent. The panel removes itself when
 * clicked.
 */
package io.bidmachine.rendering.internal.view

import android.view.View
import android.view.ViewGroup
import io.bidmachine.rendering.internal.view.privacy.PrivacyView

/**
 * Opens a privacy view over the clicked button's container.
 */
class PrivacyButtonClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // A view without a ViewGroup parent does nothing.
        val container = view.parent as? ViewGroup ?: return
        // Added last, so the panel draws over its siblings; each click adds another panel.
        container.addView(
            PrivacyView(view.context),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }
}
