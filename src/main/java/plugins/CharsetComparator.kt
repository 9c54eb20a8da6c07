package plugins

import java.nio.charset.Charset

/** Orders charsets: kind 0 by name, kind 1 (charset to quality pairs) by quality, highest first. */
class CharsetComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> (a as Charset).name().compareTo((b as Charset).name())
        else -> ((b as Pair<*, *>).second as Float).compareTo((a as Pair<*, *>).second as Float)
    }
}
