// Stand-in for Firebase Auth's reCAPTCHA Enterprise helper: runs an action on the reCAPTCHA client it was handed to get a token.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import app.task3.TaskAdapter;
import auth.RecaptchaConfigException;

public final class zzbv {
    private final FirebaseApp app;
    private final FirebaseAuth auth;
    private RecaptchaTasksClient client;

    public zzbv(FirebaseApp app, FirebaseAuth auth) {
        this.app = app;
        this.auth = auth;
    }

    public synchronized void zza(RecaptchaTasksClient client) {
        this.client = client;
    }

    /** The token for the action; without a client the configuration error leaves the token empty. */
    @SuppressWarnings("unchecked")
    public Task b(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        RecaptchaTasksClient current;
        synchronized (this) {
            current = client;
        }
        Task clientTask = current != null
                ? Tasks.forResult(current)
                : Tasks.forException(new RecaptchaConfigException("No reCAPTCHA client for tenant " + tenantId));
        return clientTask.continueWithTask(new TaskAdapter(this, action));
    }
}
