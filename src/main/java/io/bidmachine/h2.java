package io.bidmachine;

import android.content.Context;

/** An SDK session and its context a. */
public class h2 {
    public final Context a;

    public h2(Context context) {
        this.a = context;
    }
}
