package jb

import kotlinx.serialization.json.JsonElement

/** Builds a JSON object from encoded elements; [tagStack] is the stack of keys being written. */
class JsonTreeEncoder {
    @JvmField
    val tagStack = ArrayList<String>()
    val content = LinkedHashMap<String, JsonElement>()

    fun putElement(key: String, element: JsonElement) {
        content[key] = element
    }
}
