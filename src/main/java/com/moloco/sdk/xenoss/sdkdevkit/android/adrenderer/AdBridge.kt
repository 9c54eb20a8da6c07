package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.view.View
import androidx.compose.runtime.Composable

/** Connects a rendered ad view to the ad's measurement: attached views, wrapped composed content. */
interface AdBridge {
    fun attach(view: View)

    @Composable
    fun Wrap(content: @Composable () -> Unit)
}
