package com.unity3d.ads;

/** Hears how the SDK init ends (internal side). */
public interface InitializationListener {
    void onInitializationFailed(String message);

    default void onInitializationComplete() {
    }
}
