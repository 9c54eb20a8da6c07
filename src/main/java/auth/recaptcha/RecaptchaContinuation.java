/*
 * Wraps an auth call in a reCAPTCHA Enterprise fallback, used as a task continuation. A mode-0
 * instance, filled in through its public fields, passes a successful result through. If the call
 * failed with an error code ending in MISSING_RECAPTCHA_TOKEN, it makes sure the FirebaseAuth has
 * a zzbv, requests a token, runs the taskAdapter continuation and chains a mode-1 instance. The
 * mode-1 instance returns that result unless it failed with INVALID_RECAPTCHA_TOKEN; in that case
 * it requests a token again with TRUE and reruns the taskAdapter continuation.
 */
package auth.recaptcha;

import android.util.Log;
import android.util.SparseArray;

import app.task3.TaskAdapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.d0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.zzbv;

public final class RecaptchaContinuation implements Continuation {
    /**
     * 0 selects the first-attempt branch of then; any other value selects the retry branch.
     */
    public final int mode;
    /**
     * Typed Object because mode 0 stores a FirebaseAuth and mode 1 stores a zzbv; then casts it to
     * match the mode.
     */
    public Object auth;
    public RecaptchaAction action;
    public TaskAdapter executor;
    public String tenantId;

    /**
     * Leaves auth, action, executor and tenantId null, so the caller must set them before a failed
     * task reaches the missing-token branch, which dereferences auth.
     */
    public RecaptchaContinuation() {
        this.mode = 0;
    }

    public RecaptchaContinuation(String tenantId, zzbv recaptcha, RecaptchaAction recaptchaAction, TaskAdapter taskAdapter) {
        this.mode = 1;
        this.tenantId = tenantId;
        this.auth = recaptcha;
        this.action = recaptchaAction;
        this.executor = taskAdapter;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0: {
                // Initial call: on a missing token, fetch one and retry through mode 1.
                RecaptchaAction recaptchaAction = this.action;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.auth;
                String string = this.tenantId;
                TaskAdapter taskAdapter = this.executor;
                Task result;
                if (task.isSuccessful()) {
                    result = Tasks.forResult(task.getResult());
                } else {
                    Exception exception = Preconditions.checkNotNull(task.getException());
                    SparseArray errorCodes = d0_2.a;
                    // An exception that is not a FirebaseAuthException never qualifies, and
                    // matching by suffix accepts any prefix in front of the code name.
                    boolean missingToken = exception instanceof FirebaseAuthException ? ((FirebaseAuthException) exception).getErrorCode().endsWith("MISSING_RECAPTCHA_TOKEN") : false;
                    if (missingToken) {
                        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                            Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
                        }
                        // Creates and stores the zzbv lazily, so later fallbacks on this
                        // FirebaseAuth reuse the same instance.
                        if (firebaseAuth.zzb() == null) {
                            firebaseAuth.zza(new zzbv(firebaseAuth.getApp(), firebaseAuth));
                        }
                        zzbv recaptcha = firebaseAuth.zzb();
                        Task tokenTask = recaptcha.b(string, Boolean.FALSE, recaptchaAction);
                        RecaptchaContinuation retry = new RecaptchaContinuation(string, recaptcha, recaptchaAction, taskAdapter);
                        // The retry continuation receives the outcome of the taskAdapter step, so
                        // a failure there is checked for an invalid token in the default branch.
                        result = tokenTask.continueWithTask(taskAdapter).continueWithTask(retry);
                    } else {
                        Log.e("RecaptchaCallWrapper", "Initial task failed for action " + recaptchaAction + "with exception - " + exception.getMessage());
                        result = Tasks.forException(exception);
                    }
                }
                return result;
            }
            default: {
                // Retry call: on an invalid token, refresh the config and fetch a new token.
                String string = this.tenantId;
                if (!task.isSuccessful()) {
                    Exception exception = Preconditions.checkNotNull(task.getException());
                    SparseArray errorCodes = d0_2.a;
                    boolean invalidToken = exception instanceof FirebaseAuthException ? ((FirebaseAuthException) exception).getErrorCode().endsWith("INVALID_RECAPTCHA_TOKEN") : false;
                    if (invalidToken) {
                        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                            Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + string);
                        }
                        // The refresh happens only once: the refetched task is returned without
                        // another invalid-token check.
                        task = ((zzbv) this.auth).b(string, Boolean.TRUE, this.action).continueWithTask(this.executor);
                    }
                }
                // Successful tasks and failures with any other code pass through unchanged.
                return task;
            }
        }
    }
}
