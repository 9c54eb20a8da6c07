package com.unity3d.ads

/**
 * A public error: its code is a PublicErrorCode number.
 */
public class UnityAdsError(
    public val code: Int,
    public val message: String,
) {
    override fun toString(): String = "UnityAdsError($code, $message)"
}
