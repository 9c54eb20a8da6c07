/*
 * Builds a lazily evaluated download log message for a URL, with the wording picked by variant.
 */
package io.bidmachine.rendering.internal.event

class DownloadMessage(private val url: String, private val variant: Int) : () -> String {
    override fun invoke(): String = when (variant) {
        0 -> url
        1 -> url
        2 -> "target - $url"
        3 -> "Starting download $url"
        4 -> "Download success: $url"
        else -> "Active download detected: $url"
    }
}
