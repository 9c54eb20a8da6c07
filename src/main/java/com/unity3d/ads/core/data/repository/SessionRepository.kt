package com.unity3d.ads.core.data.repository

/**
 * The session's state; its feature flags come with the SDK configuration.
 */
class SessionRepository(var featureFlags: FeatureFlags = FeatureFlags())
