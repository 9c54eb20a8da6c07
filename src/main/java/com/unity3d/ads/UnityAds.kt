package com.unity3d.ads

public object UnityAds {
    public enum class UnityAdsShowCompletionState {
        COMPLETED,
        SKIPPED,
    }

    public enum class UnityAdsShowError {
        NOT_INITIALIZED,
        INVALID_ARGUMENT,
        ALREADY_SHOWING,
        INTERNAL_ERROR,
        TIMEOUT,
        EXPIRED,
    }
}
