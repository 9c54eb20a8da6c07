// Stand-in for an internal Firebase Auth API class that is only instantiated.
package com.google.android.gms.internal.firebase_auth_api;

public final class j5_2 {
}
