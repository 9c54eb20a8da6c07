// Stand-in for the internal Firebase Auth API error mapper: turns a Status code into a FirebaseAuthException.
package com.google.android.gms.internal.firebase_auth_api;

import android.util.SparseArray;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuthException;

public final class d0_2 {
    public static final SparseArray<String> a = new SparseArray<>();

    static {
        a.put(17021, "ERROR_USER_TOKEN_EXPIRED");
        a.put(17495, "ERROR_NO_SIGNED_IN_USER");
    }

    public static Exception a(Status status) {
        int code = status.getStatusCode();
        return new FirebaseAuthException(a.get(code, "ERROR_INTERNAL_" + code), "status " + code);
    }
}
