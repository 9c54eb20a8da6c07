package com.unity3d.ads

/**
 * Called when a loaded ad can no longer be shown.
 */
public fun interface AdExpiredListener<T> {
    public fun onAdExpired(ad: T)
}
