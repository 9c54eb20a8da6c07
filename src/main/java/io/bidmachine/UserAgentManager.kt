package io.bidmachine

import android.content.Context
import android.webkit.WebSettings

/**
 * The device's default WebView user agent, read once; the system http agent when WebView fails.
 */
object UserAgentManager {
    @Volatile
    private var userAgent: String? = null

    @JvmStatic
    fun getUserAgent(context: Context): String? {
        userAgent?.let { return it }
        val agent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Throwable) {
            System.getProperty("http.agent")
        }
        userAgent = agent
        return agent
    }
}
