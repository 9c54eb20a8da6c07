package io.bidmachine.ads.networks.gam;

import io.bidmachine.ads.networks.gam_dynamic.CachedAd;

import java.util.Comparator;

/** Orders cached ads by their unit's price, highest first. */
public final class PriceComparator implements Comparator<CachedAd> {
    public final int a;

    public PriceComparator(int kind) {
        this.a = kind;
    }

    @Override
    public int compare(CachedAd first, CachedAd second) {
        return Double.compare(second.unit.getPrice(), first.unit.getPrice());
    }
}
