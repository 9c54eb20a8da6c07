package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import app.task3.TaskAdapter;
import auth.recaptcha.RecaptchaContinuation;

/** An auth call that may need a reCAPTCHA token: made first without one, then with a fetched token. */
public abstract class TokenCallHandler {
    public abstract Task callWithToken(String token);

    @SuppressWarnings("unchecked")
    public final Task call(FirebaseAuth auth, String tenantId, RecaptchaAction action) {
        RecaptchaContinuation fallback = new RecaptchaContinuation();
        fallback.auth = auth;
        fallback.tenantId = tenantId;
        fallback.action = action;
        fallback.executor = new TaskAdapter(this, 17);
        return callWithToken(null).continueWithTask(fallback);
    }
}
