package loader

import sizing.ImageSize

/** Decides whether a decode of the given size may use a hardware bitmap. */
interface HardwareBitmapService {
    fun allowHardware(size: ImageSize): Boolean

    companion object {
        /** Set where hardware bitmaps must not be used on this device. */
        var blocked = false
    }
}
