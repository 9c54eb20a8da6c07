package com.google.android.exoplayer2.source.ads;

/** Listens to an ad's preparation for its AdsMediaSource. */
public class AdPrepareListener {
    public final AdsMediaSource adsMediaSource;

    public AdPrepareListener(AdsMediaSource source) {
        this.adsMediaSource = source;
    }
}
