package nativecomponent;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the Crashlytics native component once it has been delivered.
 */
public final class NativeComponentProxy {
    public final AtomicReference<CrashlyticsNativeComponent> component = new AtomicReference<>();
}
