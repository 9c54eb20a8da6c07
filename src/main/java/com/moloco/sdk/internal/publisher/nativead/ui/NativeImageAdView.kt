/*
 * Builds a native image ad as a full-size clickable image, with an ad-options button overlaid in
 * its bottom-start corner, and reports each rendered button to a button tracker. All the work
 * happens during construction. The image is created, handed to the ad bridge and added first, and
 * the options view is added after it, so the options view draws on top. Every touch is passed to a
 * touch-detection utility before normal dispatch.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.moloco.sdk.service_locator.ServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdOptionsConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdOptionsView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTrackers
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.tracking.ui.RenderedButton
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

@SuppressLint("ViewConstructor")
internal class NativeImageAdView(
    context: Context,
    imageUri: Uri,
    adBridge: AdBridge,
    onImageClick: (() -> Unit)?,
    adOptionsConfig: AdOptionsConfig = ServiceLocator.UiModule.adOptionsConfig(),
    buttonTracker: ButtonTracker = ButtonTrackers.create()
) : RelativeLayout(context) {
    companion object {
        /**
         * Raw pixels, applied only to the left and bottom edges, which insets the button from the
         * corner it is aligned to.
         */
        const val BUTTON_PADDING = 16

        /**
         * JvmStatic lets the callback dispatcher and the options view's listener both reach this
         * without a view instance; it only records the button with the given tracker.
         */
        @JvmStatic
        fun onButtonRendered(buttonTracker: ButtonTracker, button: RenderedButton) {
            buttonTracker.track(button)
        }
    }

    init {

        val image = ImageView(context).apply {
            setImageURI(imageUri)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // The listener is set even when onImageClick is null. The image therefore becomes
            // clickable and consumes taps, but those taps do nothing.
            setOnClickListener { onImageClick?.invoke() }
        }

        val adOptionsView =
            AdOptionsView(
                adOptionsConfig,
                context
            ).apply {
                val buttonLayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Bottom-start corner of the parent
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                }
                // Argument order is left, top, right, bottom: 16 pixels on the left and bottom
                // edges, 0 on the others.
                setPadding(BUTTON_PADDING, 0, 0, BUTTON_PADDING)
                layoutParams = buttonLayoutParams
                setOnButtonRenderedListener { onButtonRendered(buttonTracker, it) }
            }

        adBridge.attach(image)
        addView(image)
        // Added after the image so that it sits above the image in the layout's drawing order.
        addView(adOptionsView)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Every event is reported, including null ones. The report's result does not affect the
        // value returned from normal dispatch.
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
}
