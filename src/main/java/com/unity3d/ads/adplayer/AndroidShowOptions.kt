package com.unity3d.ads.adplayer

/**
 * Options of one fullscreen show.
 */
class AndroidShowOptions
