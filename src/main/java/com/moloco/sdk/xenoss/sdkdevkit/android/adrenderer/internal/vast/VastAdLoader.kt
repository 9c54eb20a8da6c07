package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** Loads a VAST ad; onResult keeps the ads the load returned. */
internal class VastAdLoader {
    @Volatile
    var result: List<*>? = null

    companion object {
        @JvmStatic
        fun onResult(loader: VastAdLoader, ads: List<*>) {
            loader.result = ads
        }
    }
}
