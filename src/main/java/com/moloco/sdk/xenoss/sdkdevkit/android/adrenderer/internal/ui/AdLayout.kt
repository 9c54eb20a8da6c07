package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd

/** The layout laid over an ad view: holds the ad and its primary and secondary overlays. */
@SuppressLint("ViewConstructor")
internal class AdLayout(
    context: Context,
    val vastAd: VastAd,
    val primaryOverlay: Function3<*, *, *, Unit>?,
    val secondaryOverlay: Function3<*, *, *, Unit>?,
) : FrameLayout(context)
