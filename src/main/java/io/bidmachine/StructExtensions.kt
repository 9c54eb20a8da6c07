/*
 * Kotlin builder extensions that wrap a string or number in a protobuf Value, put it under a key
 * and return the builder for chaining.
 */
@file:JvmName("StructExtensions")

package io.bidmachine

import com.google.protobuf.Struct
import com.google.protobuf.Value

fun Struct.Builder.putString(key: String, value: String): Struct.Builder =
    putFields(key, Value.newBuilder().setStringValue(value).build())

/**
 * The long becomes a double, so values above 2^53 lose precision; 9007199254740993 is stored as
 * 9007199254740992.
 */
fun Struct.Builder.putLong(key: String, value: Long): Struct.Builder =
    putFields(key, Value.newBuilder().setNumberValue(value.toDouble()).build())

fun Struct.Builder.putDouble(key: String, value: Double): Struct.Builder =
    putFields(key, Value.newBuilder().setNumberValue(value).build())
