package com.unity3d.ads

/**
 * Receives the loaded ad, or a null ad and the error.
 */
public fun interface LoadListener<T> {
    public fun onAdLoaded(ad: T?, error: UnityAdsError?)
}
