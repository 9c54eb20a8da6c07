// Stand-in for Firebase Cloud Messaging's service: b(intent) hands a message intent to handleIntent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void b(Intent intent) {
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
