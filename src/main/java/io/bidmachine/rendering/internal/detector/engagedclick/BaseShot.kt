package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.webkit.WebView
import kotlinx.coroutines.delay

/**
 * Compares the base shot with one taken a moment later: the change the ad makes on its own in a
 * short interval, kept as the baseline for a short post-click comparison.
 */
internal suspend fun EngagedClickDetector.processBaseShot(view: WebView, base: Bitmap) {
    delay(50)
    val current = bitmapHelper.f(view) ?: return
    val diff = bitmapHelper.c(base, current)
    if (diff > minRatio) minRatio = diff
}
