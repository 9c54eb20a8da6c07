package com.unity3d.ads.core.domain

/**
 * The outcome of a [HandleOpenUrl] call.
 */
sealed interface HandleOpenURLResults
