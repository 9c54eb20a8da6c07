/*
 * Answers every image size with the same fixed choice about hardware bitmaps.
 */
package loader

import sizing.ImageSize

class FixedHardwareBitmapService(private val allow: Boolean) : HardwareBitmapService {
    override fun allowHardware(size: ImageSize): Boolean = allow
}
