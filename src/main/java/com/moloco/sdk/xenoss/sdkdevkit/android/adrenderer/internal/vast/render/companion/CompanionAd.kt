package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.CompanionError

/** A VAST companion ad; it keeps the error that stopped it. */
internal class CompanionAd {
    var error: CompanionError? = null

    object Callbacks {
        @JvmStatic
        fun onError(ad: CompanionAd, error: CompanionError) {
            ad.error = error
        }
    }
}
