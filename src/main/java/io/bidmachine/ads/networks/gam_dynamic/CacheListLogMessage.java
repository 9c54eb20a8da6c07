/*
 * Builds a cache log line lazily: kind 0 reads "Removed" and any other kind "Added", followed by
 * the ad unit id and the cache's entry count as it stands when invoked, not when built.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import kotlin.jvm.functions.Function0;

/** Log message about the cache list: 0 ad removed, 1 ad added. */
public final class CacheListLogMessage implements Function0<String> {
    private final AdUnitCache cache;
    private final CachedAd ad;
    private final int kind;

    public CacheListLogMessage(AdUnitCache cache, CachedAd ad, int kind) {
        this.cache = cache;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return (kind == 0 ? "Removed " : "Added ") + ad.unit.getAdUnitId() + ", size " + cache.entries.size();
    }
}
