// Stand-in for Compose's DrawScope: draws onto an Android Canvas.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.ImageBitmap

class DrawScope(val canvas: android.graphics.Canvas) {
    fun drawImage(image: ImageBitmap) {
        canvas.drawBitmap(image.bitmap, 0f, 0f, null)
    }
}
