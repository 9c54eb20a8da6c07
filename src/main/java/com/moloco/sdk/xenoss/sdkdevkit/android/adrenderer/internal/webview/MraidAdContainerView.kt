/*
 * Hosts a VAST ad on a black background, with an overlay layout that fills the view and an ad view
 * that changes with the ad's state. While the view is attached, it collects the ad's state flow on
 * the main dispatcher and passes each state to renderAd. renderAd swaps the ad view beneath the
 * overlay using a crossfade. A Compose state becomes a ComposeAdView, a loaded state becomes a
 * view built by viewFactory around the WebView, and empty, error or null states show no ad view.
 * Skip requests go through skipVisible, which is shared with the factory-built view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.transition.Fade
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.R
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.defaultDispatcherProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd.AdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd.AdState.ComposeState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd.AdState.EmptyState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd.AdState.ErrorState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd.AdState.LoadedState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeAdView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The lint check is suppressed because the class has no (Context, AttributeSet) constructor, so it
 * can only be created from code.
 */
@SuppressLint("ViewConstructor")
internal class MraidAdContainerView(
    context: Context,
    private val vastAd: VastAd,
    private val webView: WebView,
    private val mode: Int,
    private val onAdEvent: (AdEvents) -> Unit,
    private val onSkip: () -> Unit,
    private val viewFactory: (
        Context,
        WebView,
        Int,
        StateFlow<Boolean>,
        (AdEvents) -> Unit,
        () -> Unit,
        () -> Unit,
        AdBridge?,
        Dp,
        Boolean
    ) -> View,
    private val adBridge: AdBridge?,
    primaryOverlay: Function3<*, *, *, Unit>?,
    secondaryOverlay: Function3<*, *, *, Unit>?,
    private val onSkipShown: () -> Unit,
): FrameLayout(context) {

    companion object {
        const val TAG = "MraidAdContainerScreen"
    }

    /**
     * Exists only between attach and detach and is null at all other times.
     */
    private var attachScope: CoroutineScope? = null
    /**
     * Holds the last state passed to renderAd, so a state equal to it under == is ignored instead
     * of rebuilding the view.
     */
    private var currentState: AdState? = null
    private var currentAdView: View? = null

    private val mainContext: CoroutineContext = defaultDispatcherProvider().mainImmediate

    /**
     * Starts true only when mode is 0. For any other mode it becomes true only through the
     * skip-shown callback given to viewFactory.
     */
    private val skipVisible: MutableStateFlow<Boolean> =
        MutableStateFlow(mode == 0)

    /**
     * A skip request made while the skip control is hidden is dropped, so onSkip runs only after
     * it is visible.
     */
    fun requestSkip() {
        if (skipVisible.value) {
            onSkip()
        }
    }

    private val adContainer: AdLayout

    init {
        setBackgroundColor(Color.BLACK)
        contentDescription = TAG
        tag = TAG

        // Created once. Ad views are later inserted below it, so the overlays always draw on top.
        adContainer = AdLayout(
            context,
            vastAd,
            primaryOverlay,
            secondaryOverlay,
        )
        addView(
            adContainer,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Example: if the same LoadedState is emitted twice, the second call returns early. If
     * LoadedState is followed by ErrorState, nextView is null, so the old view fades out and
     * nothing replaces it.
     */
    private fun renderAd(state: AdState?) {
        if (currentState == state) return

        val nextView: View? = when (state) {
            is ComposeState -> ComposeAdView(
                context,
                state.content(),
                null,
                null
            )

            is LoadedState -> {
                viewFactory(
                    context,
                    webView,
                    mode,
                    skipVisible,
                    onAdEvent,
                    { requestSkip() },
                    {
                        MolocoLogger.info(
                            "AdWebViewRenderer",
                            "Skip button shown callback triggered in MraidAdContainerView"
                        )
                        // This is set before onSkipShown runs, so a requestSkip call made from
                        // that callback already gets through.
                        skipVisible.value = true
                        onSkipShown()
                    },
                    adBridge,
                    AdDimensions.dp,
                    true,
                )
            }

            is EmptyState, is ErrorState, null -> {
                null
            }
        }

        currentState = state
        // Each Compose or loaded state builds a new view, so this check matches only when both
        // views are null, for example an error state after an empty one.
        if (currentAdView == nextView) return

        val duration = resources.getInteger(
            R.integer.moloco_vast_renderer_crossfade_duration_ms
        ).toLong()

        // This must be called before removeView and addView, otherwise the changes would not
        // animate.
        TransitionManager.beginDelayedTransition(
            this, Fade().apply {
                setDuration(duration)
            }
        )

        currentAdView?.let { removeView(it) }
        currentAdView = null

        if (nextView != null) {
            // The ad view goes beneath the overlay layout.
            addView(
                nextView,
                indexOfChild(adContainer),
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            )
            currentAdView = nextView
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch event is passed to this helper first, and normal dispatch and its result are
        // unchanged.
        DetectTouchUtils.viewOnTouch(
            "com.moloco",
            this,
            event
        )
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is created on every attach. The immediate main dispatcher lets renderAd
        // change child views directly.
        attachScope = CoroutineScope(SupervisorJob() + mainContext)
        attachScope!!.launch {
            vastAd.adStateFlow().collect { renderAd(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the collection but keeps currentState and currentAdView. After
        // re-attaching, a state equal to the last one rendered is skipped.
        attachScope?.cancel()
        attachScope = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (false) {
            setMeasuredDimension(0, 0)
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
