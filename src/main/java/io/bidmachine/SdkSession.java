package io.bidmachine;

import android.content.Context;

/** An SDK session and its context. */
public class SdkSession {
    public final Context context;

    public SdkSession(Context context) {
        this.context = context;
    }
}
