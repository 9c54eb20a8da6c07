package com.unity3d.ads.adplayer

/** The full-screen web view ad player; it keeps the error that ended its show. */
class AndroidFullscreenWebViewAdPlayer {
    @Volatile
    var showError: Throwable? = null

    companion object {
        @JvmStatic
        fun recordShowError(player: AndroidFullscreenWebViewAdPlayer, error: Throwable) {
            player.showError = error
        }
    }
}
