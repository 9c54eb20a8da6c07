/*
 * Draws an ImageBitmap into a Compose DrawScope at the scope's origin.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws an ad's bitmap. */
object BitmapDrawer {
    /**
     * Static for Java callers.
     */
    @JvmStatic
    fun draw(image: ImageBitmap, scope: DrawScope) = scope.drawImage(image)
}
