package com.unity3d.ads

/**
 * Marks an API that is experimental and may change.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class UnityAdsExperimental
