package io.bidmachine.internal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextResolver {

    /** The Activity that [context] wraps, if any; otherwise [context] itself. */
    @JvmStatic
    fun resolve(context: Context): Context {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return context
    }
}
