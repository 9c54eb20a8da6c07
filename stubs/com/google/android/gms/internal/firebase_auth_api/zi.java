// Stand-in for the internal Firebase Auth API parse error: a token response could not be read.
package com.google.android.gms.internal.firebase_auth_api;

public final class zi extends Exception {
    public zi(String message, Throwable cause) {
        super(message, cause);
    }
}
