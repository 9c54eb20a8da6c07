/*
 * Writes values as JSON through one JsonWriter. Strings, booleans, numbers, enums by name,
 * collections, arrays and maps are written directly. Other objects go to an encoder looked up by
 * exact class. An object encoder's fields are wrapped in braces here. A value encoder or the
 * fallback writes its own value. Encoders call add back on this context, so nesting recurses
 * through it, and finish must run to flush the output.
 */
package encoders

import android.util.JsonWriter

import java.io.Writer

/** Writes values as JSON: plain types directly, others through their encoders. */
class EncoderContext(
    out: Writer,
    private val objectEncoders: Map<Class<*>, Encoder>,
    private val valueEncoders: Map<Class<*>, Encoder>,
    private val fallbackEncoder: Encoder,
    private val ignoreNullValues: Boolean
) {
    val writer = JsonWriter(out)

    fun add(value: Any?): EncoderContext {
        when (value) {
            null -> writer.nullValue()
            is String -> writer.value(value)
            is Boolean -> writer.value(value)
            is Number -> writer.value(value)
            is Enum<*> -> writer.value(value.name)
            is Collection<*> -> addAll(value)
            is Array<*> -> addAll(value.asList())
            is Map<*, *> -> {
                writer.beginObject()
                for ((key, item) in value) {
                    // Keys are written through toString, so a null key becomes the name null.
                    add(key.toString(), item)
                }
                writer.endObject()
            }
            else -> {
                // Lookup uses the exact runtime class, so a subclass of a registered type goes to
                // the value encoders or the fallback.
                val objectEncoder = objectEncoders[value.javaClass]
                if (objectEncoder != null) {
                    writer.beginObject()
                    objectEncoder.encode(value, this)
                    writer.endObject()
                } else {
                    (valueEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                }
            }
        }
        return this
    }

    fun add(name: String, value: Any?): EncoderContext {
        // Only named nulls are skipped; a null list item or top-level null is still written as
        // null.
        if (value == null && ignoreNullValues) {
            return this
        }
        writer.name(name)
        return add(value)
    }

    fun finish() {
        // Flushes the underlying writer without closing it.
        writer.flush()
    }

    private fun addAll(values: Collection<*>) {
        writer.beginArray()
        for (item in values) {
            add(item)
        }
        writer.endArray()
    }
}
