package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

/** A media source with ads, and the loader that fetches them. */
public class AdsMediaSource {
    public final AdsLoader adsLoader;

    public AdsMediaSource(AdsLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public interface AdsLoader {
        void handlePrepareError(AdsMediaSource source, int adGroupIndex, int adIndexInAdGroup, IOException error);
    }
}
