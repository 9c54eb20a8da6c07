package com.unity3d.ads.core.extensions

import com.google.protobuf.ByteString
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Reads the first 16 bytes as a UUID (most significant half first).
 */
fun ByteString.toUUID(): UUID {
    val buffer = ByteBuffer.wrap(toByteArray())
    return UUID(buffer.long, buffer.long)
}
