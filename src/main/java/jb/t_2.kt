package jb

import kotlinx.serialization.json.JsonElement

/** Builds a JSON object from encoded elements; [a_5] is the stack of keys being written. */
class t_2 {
    @JvmField
    val a_5 = ArrayList<String>()
    val content = LinkedHashMap<String, JsonElement>()

    fun D(key: String, element: JsonElement) {
        content[key] = element
    }
}
