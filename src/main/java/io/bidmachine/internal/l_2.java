package io.bidmachine.internal;

import com.google.firebase.auth.FirebaseAuth;

import app.task3.TaskAdapter;

/** The token refresh: asks for a fresh token; on a failure the refresher (c) backs off. */
public final class l_2 implements Runnable {
    public final FirebaseAuth a;
    public Object c;

    public l_2(FirebaseAuth auth) {
        this.a = auth;
    }

    @Override
    public void run() {
        a.getAccessToken(true).addOnFailureListener(new TaskAdapter(this, 0));
    }
}
