package app.consent;

import auth.recaptcha.RegionalFirebaseAuth;

/** Posted by RegionalFirebaseAuth.zzb: tells its auth-state listeners on the notifying executor. */
public final class AuthStateNotifier implements Runnable {
    public RegionalFirebaseAuth auth;

    @Override
    public void run() {
        RegionalFirebaseAuth.notifyAuthStateListeners(auth);
    }
}
