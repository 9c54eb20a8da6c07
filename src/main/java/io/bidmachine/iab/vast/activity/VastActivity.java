package io.bidmachine.iab.vast.activity;

import android.app.Activity;

import io.bidmachine.ads.networks.vast.VastRequest;

/**
 * Shows a VAST ad full screen.
 */
public class VastActivity extends Activity {
    public VastRequest vastRequest;
}
