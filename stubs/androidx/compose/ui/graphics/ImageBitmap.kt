// Stand-in for Compose's ImageBitmap: wraps an Android Bitmap.
package androidx.compose.ui.graphics

class ImageBitmap(val bitmap: android.graphics.Bitmap)
