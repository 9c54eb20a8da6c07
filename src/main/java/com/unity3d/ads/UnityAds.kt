/*
 * Holds the public error and completion enums and two Java-callable helpers that report a thrown
 * exception to a load or show listener as INTERNAL_ERROR, with a message naming which step failed.
 */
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

    public enum class UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        NO_FILL,
        TIMEOUT,
    }

    public enum class UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED,
    }

    /** Reports a show that threw as an internal show error. */
    @JvmStatic
    public fun notifyShowFailed(listener: IUnityAdsShowListener?, placementId: String?, error: Throwable?) {
        // A null listener does nothing; a null error makes the message end in null, e.g. "Internal
        // error in show: null".
        listener?.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR, "Internal error in show: " + error?.message)
    }

    /** Reports a load that threw as an internal load error. */
    @JvmStatic
    public fun notifyLoadFailed(listener: IUnityAdsLoadListener?, placementId: String?, error: Throwable?) {
        // Same pattern as show: a thrown "boom" gives "Internal error in load: boom".
        listener?.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, "Internal error in load: " + error?.message)
    }
}
