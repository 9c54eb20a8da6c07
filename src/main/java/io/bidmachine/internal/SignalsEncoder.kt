package io.bidmachine.internal

import com.google.protobuf.Value

/**
 * Encodes a signal value for MaskedSignals: the value's protobuf bytes XOR-ed with [key].
 */
class SignalsEncoder(private val key: ByteArray) {

    fun encode(value: Value): ByteArray {
        val bytes = value.toByteArray()
        if (key.isEmpty()) return bytes
        return ByteArray(bytes.size) { i -> (bytes[i].toInt() xor key[i % key.size].toInt()).toByte() }
    }
}
