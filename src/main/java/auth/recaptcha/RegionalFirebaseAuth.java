/*
 * A FirebaseAuth subclass bound to one tenant config that keeps an ID token and notifies
 * listeners; most sign-in and account methods throw UnsupportedOperationException. The token lives
 * in tokenData. zzh restores tokenData from the zze store under a prefixed key. getAccessToken
 * returns it while more than a minute of validity is left. zzg removes it from the store, clears
 * it and notifies both kinds of listener. zzb and zzc hand notification off to the zzf executor
 * through notifier objects, and signOut also cancels the scheduled token refresh.
 */
package auth.recaptcha;

import android.app.Activity;
import android.util.Log;

import app.consent.AuthStateNotifier;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.firebase_auth_api.d0_2;
import com.google.android.gms.internal.firebase_auth_api.zi;
import com.google.android.gms.internal.firebase_auth_api.zzahd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FederatedAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzce;
import com.google.firebase.auth.r_2;
import com.google.firebase.auth.zzat;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import events.IdTokenNotifier;
import token.TokenResult;

public final class RegionalFirebaseAuth
extends FirebaseAuth {
    /**
     * Null means signed out: zzi reports presence by this null check, and zzb and zzc choose their
     * log line and token from it.
     */
    public zzahd tokenData;
    /**
     * Fixed at construction and checked for null there; supplies the tenant id and the string
     * appended to the storage key in zzg.
     */
    public final zzat tenantConfig;

    public RegionalFirebaseAuth(FirebaseApp firebaseApp, Provider provider, Provider provider2, Executor executor, Executor executor2, Executor executor3, ScheduledExecutorService scheduledExecutorService, Executor executor4, zzat tenantConfig) {
        super(firebaseApp, provider, provider2, executor, executor2, executor3, scheduledExecutorService, executor4);
        this.tenantConfig = Preconditions.checkNotNull(tenantConfig, "tenantConfig cannot be null");
    }

    /**
     * Calls each auth state listener synchronously on the calling thread, passing this instance as
     * the source.
     */
    public static void notifyAuthStateListeners(RegionalFirebaseAuth regionalFirebaseAuth) {
        for (FirebaseAuth.AuthStateListener authStateListener : regionalFirebaseAuth.zzb) {
            authStateListener.onAuthStateChanged(regionalFirebaseAuth);
        }
    }

    /**
     * Runs the internal listeners first, then the public id token listeners, each with this
     * instance.
     */
    public static void notifyIdTokenListeners(RegionalFirebaseAuth regionalFirebaseAuth, TokenResult tokenResult) {
        for (com.google.firebase.auth.internal.IdTokenListener internalListener : regionalFirebaseAuth.zzc) {
            internalListener.a();
        }
        for (FirebaseAuth.IdTokenListener idTokenListener : regionalFirebaseAuth.zza_2) {
            idTokenListener.onIdTokenChanged(regionalFirebaseAuth);
        }
    }

    @Override
    public final void addIdTokenListener(com.google.firebase.auth.internal.IdTokenListener idTokenListener) {
        // Null is rejected before the add; afterwards the updated size of zzc goes to zzc().a, so
        // with two registered listeners it receives 2.
        Preconditions.checkNotNull(idTokenListener);
        this.zzc.add(idTokenListener);
        this.zzc().a(this.zzc.size());
    }

    @Override
    public final Task applyActionCode(String code) {
        // Every method that throws with this message fails on each call, so callers must not route
        // these operations through a regional instance.
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task checkActionCode(String code) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task confirmPasswordReset(String code, String newPassword) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task createUserWithEmailAndPassword(String email, String password) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task getAccessToken(boolean forceRefresh) {
        zzahd tokenData = this.tokenData;
        if (tokenData == null) {
            // With no stored token the task fails with status 17495.
            return Tasks.forException(d0_2.a(new Status(17495)));
        }
        if (!forceRefresh) {
            // Reuse the stored token while it stays valid for at least another minute.
            long issuedAt = tokenData.e;
            // c is multiplied by 1000 and added to e, so c counts seconds and e milliseconds; for
            // example e = 1,000,000 and c = 3600 give expiresAt = 4,600,000.
            long expiresAt = tokenData.c * 1000L + issuedAt;
            // With that expiry, a clock reading of 4,530,000 returns the cached token because
            // 4,590,000 < 4,600,000, while 4,540,000 falls through to the 17021 failure.
            if (DefaultClock.getInstance().currentTimeMillis() + 60000L < expiresAt) {
                return Tasks.forResult(TokenResultFactory.create(this.tokenData.b));
            }
        }
        // A forced refresh always ends here, because no new token is fetched; an expired token
        // fails the same way.
        return Tasks.forException(d0_2.a(new Status(17021)));
    }

    @Override
    public final FirebaseUser getCurrentUser() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task getPendingAuthResult() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final String getTenantId() {
        // Read from the tenant config on each call, and setTenantId refuses changes, so the tenant
        // stays fixed for the instance's lifetime.
        return this.tenantConfig.b();
    }

    @Override
    public final String getUid() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task initializeRecaptchaConfig() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final boolean isSignInWithEmailLink(String link) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final void removeIdTokenListener(com.google.firebase.auth.internal.IdTokenListener idTokenListener) {
        Preconditions.checkNotNull(idTokenListener);
        // Removing a listener that is not registered leaves the collection unchanged, but the
        // count is still reported to zzc().a.
        this.zzc.remove(idTokenListener);
        this.zzc().a(this.zzc.size());
    }

    @Override
    public final Task revokeAccessToken(String authorizationCode) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task sendPasswordResetEmail(String email) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task sendPasswordResetEmail(String email, ActionCodeSettings actionCodeSettings) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task sendSignInLinkToEmail(String email, ActionCodeSettings actionCodeSettings) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task setFirebaseUIVersion(String version) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final void setTenantId(String tenantId) {
        throw new UnsupportedOperationException("Setting tenantId dynamically is not supported when using regionalized FirebaseAuth. Instead, set tenantId directly in the constructor via TenantConfig.");
    }

    @Override
    public final Task signInAnonymously() {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task signInWithCredential(AuthCredential authCredential) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task signInWithCustomToken(String token) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task signInWithEmailAndPassword(String email, String password) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task signInWithEmailLink(String email, String emailLink) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final void signOut() {
        // zzg clears the token and notifies listeners first; the refresher's pending callback is
        // then removed so no refresh runs after sign-out.
        this.zzg();
        TokenRefresher refresher = this.zzc().b;
        refresher.handler.removeCallbacks(refresher.refreshTask);
    }

    @Override
    public final Task startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider federatedAuthProvider) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task updateCurrentUser(FirebaseUser firebaseUser) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final Task verifyPasswordResetCode(String code) {
        throw new UnsupportedOperationException("Regionalized functionality not yet supported for this method.");
    }

    @Override
    public final void zzb(FirebaseUser firebaseUser) {
        String string;
        // The log line depends only on whether tokenData is set, not on the user argument.
        if (this.tokenData != null) {
            string = "Notifying auth state listeners about user authentication.";
            Log.d("RegionalFirebaseAuth", string);
        } else {
            string = "Notifying auth state listeners about a sign-out event.";
            Log.d("RegionalFirebaseAuth", string);
        }
        Executor executor = this.zzf;
        // Notification is handed to the zzf executor instead of running inline; the notifier
        // carries this instance as its auth.
        AuthStateNotifier notifier = new AuthStateNotifier();
        notifier.auth = this;
        executor.execute(notifier);
    }

    @Override
    public final void zzc(FirebaseUser firebaseUser) {
        String token;
        if (this.tokenData != null) {
            Log.d("RegionalFirebaseAuth", "Notifying id token listeners about user authentication.");
            // The token string is taken now, before the executor runs, so the notification carries
            // the token as it was at this call; null marks sign-out.
            token = this.tokenData.b;
        } else {
            Log.d("RegionalFirebaseAuth", "Notifying id token listeners about a sign-out event.");
            token = null;
        }
        TokenResult tokenResult = new TokenResult(token);
        Executor executor = this.zzf;
        IdTokenNotifier notifier = new IdTokenNotifier();
        notifier.auth = this;
        notifier.tokenResult = tokenResult;
        executor.execute(notifier);
    }

    @Override
    public final void zzg() {
        // zze must be set here, whereas zzh just skips restoring when it is null.
        Preconditions.checkNotNull(this.zze);
        if (this.tokenData != null) {
            String string = this.tenantConfig.c();
            zzce store = this.zze;
            // The key is a fixed prefix plus the tenant config's c() string, so each tenant's
            // token is stored under its own key.
            String key = "com.google.firebase.auth.GET_TOKEN_RESPONSE_REGIONALIZED_AUTH.".concat(string);
            store.c.edit().remove(key).apply();
            // Clearing the field right after the store update makes zzi return false before the
            // listeners are notified.
            this.tokenData = null;
        }
        // Id token listeners are notified before auth state listeners, and both are notified even
        // when no token was stored.
        this.zzc((FirebaseUser) null);
        this.zzb((FirebaseUser) null);
    }

    @Override
    public final void zzh() {
        if (this.zze != null) {
            // The key suffix comes from the app-level config returned by r_2.b(getApp()).j rather
            // than from tenantConfig, and the check throws if j is null.
            String string = Preconditions.checkNotNull(r_2.b(this.getApp()).j).c();
            zzce store = this.zze;
            String stored = store.c("com.google.firebase.auth.GET_TOKEN_RESPONSE_REGIONALIZED_AUTH.".concat(string));
            zzahd restored;
            if (stored != null) {
                try {
                    // Unparseable stored data is logged through store.d and treated as absent, so
                    // startup continues instead of throwing.
                    restored = zzahd.b(stored);
                } catch (zi parseError) {
                    store.d.i("Failed to restore token data from persistent storage.");
                    restored = null;
                }
            } else {
                restored = null;
            }
            // A missing or unreadable entry leaves any current tokenData as it is rather than
            // clearing it.
            if (restored != null) {
                this.tokenData = restored;
            }
        }
    }

    @Override
    public final boolean zzi() {
        return this.tokenData != null;
    }
}
