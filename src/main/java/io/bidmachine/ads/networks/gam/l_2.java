package io.bidmachine.ads.networks.gam;

import android.content.Context;

import loading.LoadCompletion;

/**
 * Loads a Google Ad Manager ad; {@link #f} is its state. The load itself is Google Mobile Ads' job,
 * which reports back to the completion it is given.
 */
public class l_2 {
    public int f;
    public Context context;
    public LoadCompletion completion;

    public void d(Context context, LoadCompletion completion) {
        this.context = context;
        this.completion = completion;
    }

    /** Destroys the ad: its load no longer reports to anyone. */
    public void b() {
        completion = null;
        context = null;
    }
}
