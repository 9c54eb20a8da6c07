// Stand-in for Unity's notification manager: builders by id, posting through the system manager.
package com.unity.androidnotifications;

/**
 * a() wraps a launch of the given activity in an immutable PendingIntent, request code 0, then
 * builds.
 */
public class UnityNotificationManager {
    public static UnityNotificationManager j;
    public final android.content.Context a;
    public Class c;
    public final java.util.Map<Integer, android.app.Notification.Builder> builders = new java.util.HashMap<>();

    public UnityNotificationManager(android.content.Context context) {
        this.a = context;
    }

    public android.app.Notification.Builder e(Integer id) {
        return builders.get(id);
    }

    public android.app.Notification a(Class activityClass, android.app.Notification.Builder builder) {
        android.content.Intent intent = new android.content.Intent(a, activityClass);
        builder.setContentIntent(android.app.PendingIntent.getActivity(a, 0, intent,
                android.app.PendingIntent.FLAG_IMMUTABLE));
        return builder.build();
    }

    public void l(int id, android.app.Notification notification) {
        ((android.app.NotificationManager) a.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .notify(id, notification);
    }
}
