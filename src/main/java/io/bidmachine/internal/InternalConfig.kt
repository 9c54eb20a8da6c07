/*
 * Each call to resolve makes a new config that keeps the application context of the context passed
 * in.
 */
package io.bidmachine.internal

import android.content.Context

/**
 * The SDK's configuration for one application.
 */
class InternalConfig private constructor(@JvmField val context: Context) {

    companion object {
        @JvmStatic
        fun resolve(context: Context): InternalConfig = InternalConfig(context.applicationContext)
    }
}
