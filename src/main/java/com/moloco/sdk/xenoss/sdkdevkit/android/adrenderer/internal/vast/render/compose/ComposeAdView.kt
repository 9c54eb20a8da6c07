package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** A view that shows composed ad content. */
internal fun ComposeAdView(context: Context, content: @Composable () -> Unit, primaryOverlay: Any?, secondaryOverlay: Any?): View =
    ComposeView(context).apply { setContent(content) }
