package io.bidmachine.ads.networks.gam_dynamic;

import kotlin.jvm.functions.Function0;

/** Log message about a cached ad: 0 evicted as the cheapest, 1 loading. */
public final class CachedAdLogMessage implements Function0<String> {
    private final CachedAd ad;
    private final int kind;

    public CachedAdLogMessage(CachedAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String unit = ad.unit.getAdUnitId() + " (" + ad.unit.getPrice() + ")";
        return (kind == 0 ? "Evict cheapest ad " : "Load ad ") + unit;
    }
}
