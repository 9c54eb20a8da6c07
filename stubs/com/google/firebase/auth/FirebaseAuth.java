// Stand-in for FirebaseAuth: keeps the app, listener lists, store, executors, token refresher and reCAPTCHA helper; the sign-in API is abstract.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzbv;
import com.google.firebase.auth.internal.zzce;
import com.google.firebase.auth.internal.zzcg;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import auth.recaptcha.TokenRefresher;

import io.bidmachine.internal.l_2;

/**
 * Keeps the app, three listener lists, a per-app store, a lazily built token refresher and a
 * reCAPTCHA helper, and leaves the sign-in API abstract, while the public FirebaseAuth is a
 * concrete class with these methods implemented.
 */
public abstract class FirebaseAuth {
    private static final long REFRESH_INTERVAL_MILLIS = 60000L;

    public final List<AuthStateListener> zzb = new CopyOnWriteArrayList<>();
    public final List<com.google.firebase.auth.internal.IdTokenListener> zzc = new CopyOnWriteArrayList<>();
    public final List<IdTokenListener> zza_2 = new CopyOnWriteArrayList<>();
    public zzce zze;
    public final Executor zzf;
    private final FirebaseApp app;
    private zzcg refresher;
    private zzbv recaptcha;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public interface IdTokenListener {
        void onIdTokenChanged(FirebaseAuth auth);
    }

    /**
     * Only the app and the UI executor are kept; the two providers and the other executors are
     * ignored.
     */
    protected FirebaseAuth(FirebaseApp app, Provider appCheckProvider, Provider heartbeatProvider, Executor backgroundExecutor, Executor liteExecutor, Executor uiExecutor, ScheduledExecutorService scheduledExecutor, Executor blockingExecutor) {
        this.app = app;
        this.zzf = uiExecutor;
        this.zze = new zzce(app.getApplicationContext(), app.getName());
        zzh();
    }

    public FirebaseApp getApp() {
        return app;
    }

    public synchronized zzcg zzc() {
        if (refresher == null) {
            l_2 refresh = new l_2(this);
            refresher = new zzcg(new TokenRefresher(new Handler(Looper.getMainLooper()), refresh, REFRESH_INTERVAL_MILLIS));
            refresh.c = refresher.b;
        }
        return refresher;
    }

    public synchronized zzbv zzb() {
        return recaptcha;
    }

    public synchronized void zza(zzbv recaptcha) {
        this.recaptcha = recaptcha;
    }

    public abstract void addIdTokenListener(com.google.firebase.auth.internal.IdTokenListener listener);
    public abstract void removeIdTokenListener(com.google.firebase.auth.internal.IdTokenListener listener);
    public abstract Task applyActionCode(String code);
    public abstract Task checkActionCode(String code);
    public abstract Task confirmPasswordReset(String code, String newPassword);
    public abstract Task createUserWithEmailAndPassword(String email, String password);
    public abstract Task getAccessToken(boolean forceRefresh);
    public abstract FirebaseUser getCurrentUser();
    public abstract Task getPendingAuthResult();
    public abstract String getTenantId();
    public abstract String getUid();
    public abstract Task initializeRecaptchaConfig();
    public abstract boolean isSignInWithEmailLink(String link);
    public abstract Task revokeAccessToken(String authorizationCode);
    public abstract Task sendPasswordResetEmail(String email);
    public abstract Task sendPasswordResetEmail(String email, ActionCodeSettings settings);
    public abstract Task sendSignInLinkToEmail(String email, ActionCodeSettings settings);
    public abstract Task setFirebaseUIVersion(String version);
    public abstract void setTenantId(String tenantId);
    public abstract Task signInAnonymously();
    public abstract Task signInWithCredential(AuthCredential credential);
    public abstract Task signInWithCustomToken(String token);
    public abstract Task signInWithEmailAndPassword(String email, String password);
    public abstract Task signInWithEmailLink(String email, String emailLink);
    public abstract void signOut();
    public abstract Task startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider);
    public abstract Task updateCurrentUser(FirebaseUser user);
    public abstract Task verifyPasswordResetCode(String code);
    public abstract void zzb(FirebaseUser user);
    public abstract void zzc(FirebaseUser user);
    public abstract void zzg();
    public abstract void zzh();
    public abstract boolean zzi();
}
