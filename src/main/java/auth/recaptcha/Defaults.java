/*
 * Holds a zero default mode, and its static initializer also touches c5_2 and j5_2.
 */
package auth.recaptcha;

import com.google.android.gms.internal.firebase_auth_api.c5_2;
import com.google.android.gms.internal.firebase_auth_api.j5_2;

public abstract class Defaults {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        int value = c5_2.c;
        new j5_2();
    }
}
