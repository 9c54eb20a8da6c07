package com.unity3d.ads.adplayer.probe

/**
 * Checks that a WebView runs JavaScript and reaches a native bridge.
 */
interface WebViewProbe {
    fun invoke()
}
