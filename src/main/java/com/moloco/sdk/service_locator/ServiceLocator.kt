/*
 * UiModule holds one ad-options config handed to every caller.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdOptionsConfig

/** The SDK's UI dependencies. */
object ServiceLocator {
    object UiModule {
        /**
         * Built once, when UiModule is first used.
         */
        private val adOptions = AdOptionsConfig(label = "Ad options", privacyUrl = "https://privacy.example/")

        fun adOptionsConfig(): AdOptionsConfig = adOptions
    }
}
