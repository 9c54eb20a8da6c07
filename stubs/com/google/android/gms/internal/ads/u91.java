// Stand-in for the Ads SDK's internal Poly1305 helper: hands the tag to the auth API's Poly1305 stand-in; z() checks a count is not negative.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.firebase_auth_api.za_2;

public final class u91 {
    public static byte[] r(byte[] key, byte[] data) {
        return za_2.F(key, data);
    }

    public static void z(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
