// Stand-in for an internal Firebase Auth API constant holder: a static value set at class init.
package com.google.android.gms.internal.firebase_auth_api;

public final class c5_2 {
    public static final int c = 0;
}
