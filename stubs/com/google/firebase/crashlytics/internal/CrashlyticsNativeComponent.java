// Stand-in for Crashlytics' native component type.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
