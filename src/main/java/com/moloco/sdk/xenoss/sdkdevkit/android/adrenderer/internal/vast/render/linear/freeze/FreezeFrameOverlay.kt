package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.defaultDispatcherProvider
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Image overlay that shows a frame of the video at [timeMsProvider] while [visibilityFlow] is true
 * and hides it otherwise.
 *
 * It is neither clickable nor focusable, so touches pass through to the views underneath.
 */
@SuppressLint("ViewConstructor")
internal class FreezeFrameOverlay(
    context: Context,
    private val videoUrl: String,
    private val timeMsProvider: () -> Number,
    private val visibilityFlow: StateFlow<Boolean>,
    private val frameExtractor: FrameExtractor = VideoFrameExtractor(),
    private val mainContext: CoroutineContext = defaultDispatcherProvider().mainImmediate,
) : ImageView(context) {

    // Cached so re-pause / re-attach reuse it. Null = extract lazily on the next showFreezeFrame.
    @VisibleForTesting
    internal var capturedFrame: Bitmap? = null
        private set

    private var scope: CoroutineScope? = null

    /** True while an async extraction is in flight, to avoid firing duplicate extractions. */
    private var isLoading = false

    init {
        // Not clickable or focusable, so touches reach the views underneath.
        isClickable = false
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        scaleType = ScaleType.FIT_CENTER
        visibility = INVISIBLE
    }

    private fun hide() {
        visibility = INVISIBLE
    }

    private fun showFreezeFrame() {
        capturedFrame?.let {
            setImageBitmap(it)
            visibility = VISIBLE
            return
        }

        if (isLoading) return
        // There is no scope before attach or after detach, so no extraction starts then.
        val activeScope = scope ?: return
        isLoading = true

        activeScope.launch {
            // The time is read when extraction starts and truncated, e.g. 1500.7 becomes 1500 ms.
            val frame = frameExtractor.extractFrame(videoUrl, timeMsProvider().toLong())
            isLoading = false
            if (frame == null) {
                MolocoLogger.info(TAG, "[freeze] no frame extracted — overlay stays hidden")
                return@launch
            }
            // Only show if we're still meant to be visible (visibility may have changed meanwhile).
            if (!visibilityFlow.value) return@launch
            // The frame is cached only when it is shown. One that arrives after the overlay was
            // hidden is dropped, and the next show extracts again.
            capturedFrame = frame
            setImageBitmap(frame)
            visibility = VISIBLE
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("com.moloco", this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach needs a fresh scope because detach cancels the previous one.
        val newScope = CoroutineScope(SupervisorJob() + mainContext)
        scope = newScope
        newScope.launch {
            // StateFlow delivers its current value first, so the overlay matches visibility as
            // soon as it attaches.
            visibilityFlow.collect { visible ->
                if (visible) showFreezeFrame() else hide()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
        // Cancelling the scope aborts an in-flight launch before it clears isLoading. Without this
        // reset, every later showFreezeFrame would return early at the isLoading check.
        isLoading = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private companion object {
        private const val TAG = "FreezeFrameOverlay"
    }
}
