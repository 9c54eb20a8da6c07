package loader

import java.io.File

import sizing.ImageSize
import sizing.PixelDimension

/**
 * Where each hardware bitmap holds a file descriptor: small images stay in software, and none are
 * allowed while the process holds too many descriptors (counted every 30 decodes).
 */
class LimitedHardwareBitmapService : HardwareBitmapService {
    private var decodesSinceCount = 30
    private var hasFreeDescriptors = true

    override fun allowHardware(size: ImageSize): Boolean {
        val width = size.width
        val height = size.height
        if ((width is PixelDimension && width.px < MIN_SIZE) || (height is PixelDimension && height.px < MIN_SIZE)) {
            return false
        }
        return hasFreeDescriptors()
    }

    @Synchronized
    private fun hasFreeDescriptors(): Boolean {
        if (decodesSinceCount++ >= 30) {
            decodesSinceCount = 0
            hasFreeDescriptors = (File("/proc/self/fd").list()?.size ?: 0) < MAX_DESCRIPTORS
        }
        return hasFreeDescriptors
    }

    private companion object {
        const val MIN_SIZE = 100
        const val MAX_DESCRIPTORS = 750
    }
}
