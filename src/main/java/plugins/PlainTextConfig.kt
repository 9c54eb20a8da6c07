package plugins

import java.nio.charset.Charset

/** Charsets accepted (optionally weighted) and the fallback for undeclared response charsets. */
class PlainTextConfig {
    val charsets: MutableSet<Charset> = mutableSetOf()
    val charsetQuality: MutableMap<Charset, Float> = mutableMapOf()
    var responseCharsetFallback: Charset = Charsets.UTF_8
}
