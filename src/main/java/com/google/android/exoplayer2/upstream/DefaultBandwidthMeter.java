package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** The bandwidth meter shared by the players of an app. */
public final class DefaultBandwidthMeter implements BandwidthMeter {
    private static DefaultBandwidthMeter singletonInstance;

    private final Context context;

    private DefaultBandwidthMeter(Context context) {
        this.context = context;
    }

    /** The first caller's application context is kept. */
    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new DefaultBandwidthMeter(context.getApplicationContext());
        }
        return singletonInstance;
    }
}
