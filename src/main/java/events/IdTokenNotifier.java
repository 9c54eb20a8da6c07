package events;

import auth.recaptcha.RegionalFirebaseAuth;

import token.TokenResult;

/** Posted by RegionalFirebaseAuth.zzc: tells its id-token listeners of tokenResult. */
public final class IdTokenNotifier implements Runnable {
    public RegionalFirebaseAuth auth;
    public TokenResult tokenResult;

    @Override
    public void run() {
        RegionalFirebaseAuth.notifyIdTokenListeners(auth, tokenResult);
    }
}
