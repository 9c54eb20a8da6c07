// Stand-in for Unity notifications' helper that finds the app's launcher activity.
package com.unity.androidnotifications;

public class i {
    public static Class f(android.content.Context context) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
