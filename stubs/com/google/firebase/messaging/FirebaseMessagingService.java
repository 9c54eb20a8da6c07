// Stand-in for Firebase Cloud Messaging's service: b(intent) hands a message intent to handleIntent; a(intent) marks it finished.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void b(Intent intent) {
        handleIntent(intent);
    }

    /** The intents whose handling has finished. */
    public final java.util.List<Intent> finished = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void a(Intent intent) {
        finished.add(intent);
    }

    public void handleIntent(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
