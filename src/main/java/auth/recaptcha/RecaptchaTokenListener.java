/*
 * Completes a TaskCompletionSource from a reCAPTCHA token fetch. On success it wraps the string
 * token in a RecaptchaResponse, in the third slot for mode 0 and in the first slot for any other
 * mode. On failure it fails the task only when the error code ends in UNAUTHORIZED_DOMAIN. Any
 * other failure completes the task with an all-null response, so the caller goes on without app
 * verification.
 */
package auth.recaptcha;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.zza;

import java.util.Objects;

public final class RecaptchaTokenListener
implements OnSuccessListener,
OnFailureListener {
    public final TaskCompletionSource taskSource;
    public final int mode;

    /**
     * The owner is only null-checked, not stored.
     */
    public RecaptchaTokenListener(zza owner, TaskCompletionSource taskCompletionSource) {
        this.mode = 0;
        this.taskSource = taskCompletionSource;
        Objects.requireNonNull(owner);
    }

    /**
     * Skips the owner null check and takes an explicit mode; passing 0 gives the same success
     * handling as the two-argument constructor.
     */
    public RecaptchaTokenListener(zza owner, TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.e("zza", "Failed to get reCAPTCHA token with error [" + exception.getMessage() + "]- calling backend without app verification");
        boolean isAuthException = exception instanceof FirebaseAuthException;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (isAuthException && ((FirebaseAuthException) exception).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
            taskCompletionSource.setException(exception);
            return;
        }
        // Non-auth exceptions and other auth codes end up here as a successful, empty response
        // rather than a failure.
        taskCompletionSource.setResult(new RecaptchaResponse(null, null, null));
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.mode) {
            case 0: {
                String token = (String) object;
                RecaptchaResponse response = new RecaptchaResponse(null, null, token);
                this.taskSource.setResult(response);
                return;
            }
            default: {
                String token = (String) object;
                RecaptchaResponse response = new RecaptchaResponse(token, null, null);
                this.taskSource.setResult(response);
                return;
            }
        }
    }
}
