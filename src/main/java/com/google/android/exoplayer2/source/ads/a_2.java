package com.google.android.exoplayer2.source.ads;

/** Listens to an ad's preparation for its AdsMediaSource b. */
public class a_2 {
    public final AdsMediaSource b;

    public a_2(AdsMediaSource source) {
        this.b = source;
    }
}
