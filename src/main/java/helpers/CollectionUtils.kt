package helpers

import com.google.common.base.Strings
import io.ktor.http.HeaderValueParam

object CollectionUtils {

    @JvmStatic
    fun coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun formatMessage(template: String, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    /**
     * Adds the header parameter `text[start, end)` = [value] to the lazily created list; a name
     * that is blank after trimming is skipped.
     */
    @JvmStatic
    fun addParameter(parameters: Lazy<Any>, text: String, start: Int, end: Int, value: String) {
        val name = text.substring(start, end).trim()
        if (name.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (parameters.value as MutableList<HeaderValueParam>).add(HeaderValueParam(name, value))
        }
    }
}
