// Stand-in for Firebase Messaging's bound-service request: the intent to process and the task that ends when it is done.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class d0_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public d0_2(Intent intent) {
        this.a = intent;
    }
}
