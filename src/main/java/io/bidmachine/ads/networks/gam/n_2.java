package io.bidmachine.ads.networks.gam;

import android.app.Activity;

/**
 * Shows a Google Ad Manager ad; {@link #f} is its state. The show itself is Google Mobile Ads' job.
 */
public class n_2 {
    public int f;
    public Activity activity;
    public d ad;

    public void g(Activity activity, d ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
