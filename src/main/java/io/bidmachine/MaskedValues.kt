package io.bidmachine

import com.google.protobuf.ByteString

/**
 * Wraps encoded signal bytes as a MaskedSignals field value.
 */
object MaskedValues {
    @JvmStatic
    fun wrap(encoded: ByteArray): ByteString = ByteString.copyFrom(encoded)
}
