package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.ad.view.AdView
import java.lang.ref.WeakReference

/**
 * Presents an ad controller in an ad view.
 */
class AdPresenter(view: AdView?, @Volatile var controller: AdController?) {

    class ViewHolder(view: AdView?) {
        @JvmField val viewRef = WeakReference(view)
    }

    @JvmField val viewHolder = ViewHolder(view)

    /** Forgets the controller if it is the one presented. */
    fun detach(controller: AdController) {
        if (this.controller === controller) {
            this.controller = null
        }
    }
}
