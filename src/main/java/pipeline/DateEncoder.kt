/*
 * Supplies an encoder that writes a Date as an ISO-8601 UTC timestamp string with milliseconds.
 */
package pipeline

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import encoders.Encoder

object DateEncoder {
    /** Writes a date as a UTC timestamp. */
    @JvmField
    val DEFAULT = Encoder { value, context ->
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // The pattern prints a literal Z, so the formatter must be in UTC for that suffix to be
        // true.
        format.timeZone = TimeZone.getTimeZone("UTC")
        // A new formatter is built on each call, since SimpleDateFormat is not thread-safe.
        context.writer.value(format.format(value as Date))
    }
}
