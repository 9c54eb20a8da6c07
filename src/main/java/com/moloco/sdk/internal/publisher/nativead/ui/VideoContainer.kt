/*
 * Hosts a VAST video ad inside a frame layout, as a Compose view whose content is the player
 * wrapped by the ad bridge. Window attach, detach and focus changes are forwarded to a visibility
 * tracker. The Compose view is created and added during construction. destroy releases the
 * renderer, then removes the Compose view and drops it, leaving videoView null. Every touch is
 * passed to a touch-detection utility before dispatch.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.VisibilityTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

@SuppressLint("ViewConstructor")
internal class VideoContainer(
    context: Context,
    internal val adRenderer: VastAdRenderer,
    playerOptions: PlayerOptions,
    private val visibilityTracker: VisibilityTracker,
    adBridge: AdBridge,
    onClick: (() -> Unit)?
) : FrameLayout(context), Destroyable {
    companion object {
        const val TAG = "VideoContainer"
    }

    /**
     * Nullable so that removeComposeView can drop it; null means the player content has already
     * been torn down.
     */
    @VisibleForTesting
    var videoView: ComposeView? = ComposeViewFactory.createComposeView(context) { modifier ->
        VideoContainerContentWrapper(
            adBridge = adBridge,
            videoContainer = this,
            onClick = onClick,
            playerOptions = playerOptions
        ).RenderContent(modifier)
    }.also {
        // Added at match-parent size while the property initializes, so the player fills the
        // container as soon as the container exists.
        addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The renderer is released before the view is removed.
     */
    override fun destroy() {
        adRenderer.destroy()
        removeComposeView()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("com.moloco", this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Never taken; measuring is always left to the superclass.
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Children are removed before the reference is cleared. On a repeated call the ?. skips the
     * already null videoView, and the field stays null.
     */
    fun removeComposeView() {
        removeAllViews()
        videoView?.c()
        videoView = null
    }

    @VisibleForTesting
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MolocoLogger.info(TAG, "onAttachedToWindow")
        visibilityTracker.onAttached(this)
    }

    @VisibleForTesting
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MolocoLogger.info(TAG, "onDetachedFromWindow")
        visibilityTracker.onDetached(this)
    }

    /**
     * Each focus change maps to exactly one tracker call, either gained or lost.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            visibilityTracker.onFocusGained(this)
        } else {
            visibilityTracker.onFocusLost(this)
        }
    }
}
