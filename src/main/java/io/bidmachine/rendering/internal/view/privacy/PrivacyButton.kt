package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.widget.ImageView

/**
 * The small button that opens the privacy view.
 */
class PrivacyButton(context: Context) : ImageView(context) {
    init {
        contentDescription = "Privacy"
        setImageResource(android.R.drawable.ic_dialog_info)
    }
}
