package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * The player of one ad; its work runs in its scope.
 */
class AdPlayer(val scope: CoroutineScope)
