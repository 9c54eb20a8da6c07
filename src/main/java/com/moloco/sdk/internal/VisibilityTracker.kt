package com.moloco.sdk.internal

import android.view.View
import java.util.WeakHashMap

/** Tracks whether each ad view is on screen: attached to a window that has focus. */
class VisibilityTracker {
    private val attached = WeakHashMap<View, Boolean>()
    private val focused = WeakHashMap<View, Boolean>()

    fun onAttached(view: View) {
        attached[view] = true
        focused[view] = view.hasWindowFocus()
    }

    fun onDetached(view: View) {
        attached.remove(view)
        focused.remove(view)
    }

    fun onFocusGained(view: View) {
        focused[view] = true
    }

    fun onFocusLost(view: View) {
        focused[view] = false
    }

    fun isVisible(view: View): Boolean = attached[view] == true && focused[view] == true
}
