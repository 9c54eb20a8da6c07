package com.unity3d.ads.core.domain

/**
 * Reads the signals that need no initialized SDK ahead of use.
 */
interface WarmNonInitSignals {
    fun invoke()
}
