/*
 * Session feature flags; fullscreen display recovery stays off unless set true.
 */
package com.unity3d.ads.core.data.repository

data class FeatureFlags(val recoverFullscreenDisplayEnabled: Boolean = false)
