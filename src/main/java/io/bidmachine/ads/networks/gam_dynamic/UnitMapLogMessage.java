/*
 * Builds a unit-map log line lazily: kind 0 reads "Map" and any other kind "Unmap", followed by
 * the ad's unit id, the network unit's string form and the map's size when invoked.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.NetworkAdUnit;

import kotlin.jvm.functions.Function0;

/** Log message about the unit map: 0 ad taken by a unit, 1 released. */
public final class UnitMapLogMessage implements Function0<String> {
    private final AdUnitCache cache;
    private final NetworkAdUnit unit;
    private final CachedAd ad;
    private final int kind;

    public UnitMapLogMessage(AdUnitCache cache, NetworkAdUnit unit, CachedAd ad, int kind) {
        this.cache = cache;
        this.unit = unit;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return (kind == 0 ? "Map " : "Unmap ") + ad.unit.getAdUnitId() + " to " + unit
                + ", mapped " + cache.unitMap.size();
    }
}
