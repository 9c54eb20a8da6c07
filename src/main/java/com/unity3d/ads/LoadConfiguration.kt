package com.unity3d.ads

/**
 * The placement to load and optional extras sent with the load.
 */
public class LoadConfiguration(
    public val placementId: String,
    public val extras: Map<String, Any>? = null,
)
