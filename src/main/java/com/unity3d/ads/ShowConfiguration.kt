package com.unity3d.ads

/**
 * Per-show options of a rewarded offers ad.
 */
public class ShowConfiguration(
    public val customRewardString: String? = null,
    public val extras: Map<String, Any>? = null,
)
