package io.bidmachine.ads.networks.gam;

import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

/** Orders cached ads by their unit's price, highest first; kind 17 orders WebVTT cues by start time. */
public final class PriceComparator implements Comparator<Object> {
    public final int a;

    public PriceComparator(int kind) {
        this.a = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (a == 17) {
            return Long.compare(((WebvttCueInfo) first).b, ((WebvttCueInfo) second).b);
        }
        return Double.compare(((CachedAd) second).unit.getPrice(), ((CachedAd) first).unit.getPrice());
    }
}
