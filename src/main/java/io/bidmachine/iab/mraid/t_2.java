package io.bidmachine.iab.mraid;

import android.util.Log;

/** The MRAID debug log: writes a message, built only when it is written, under a tag. */
public final class t_2 {
    private t_2() {
    }

    public static void a(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
