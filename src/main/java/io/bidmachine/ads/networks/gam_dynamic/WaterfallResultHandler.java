package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.UInt32Value;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

public final class WaterfallResultHandler {

    public final WaterfallLoader loader;

    public WaterfallResultHandler(@NonNull WaterfallLoader loader) {
        this.loader = loader;
    }

    /**
     * Below the limit the ad is cached. At the limit it replaces a free entry of the same format
     * only if that entry is not pricier; otherwise the new ad is not cached and leaves use as an
     * evicted one does. Afterwards the waterfall is marked done, attempts reset, and the next unit
     * loads with no extra delay.
     */
    public final void onLoadSuccess(@NonNull CachedAd cachedAd, @Nullable LoadedAdInfo response) {
        loader.trackEvent(TrackEventType.AdUnitLoadFinish, cachedAd.unit, cachedAd, null);
        loader.trackEvent(TrackEventType.AdUnitWin, cachedAd.unit, cachedAd, null);
        loader.addResult(cachedAd.unit, Waterfall.Result.AdUnit.Status.STATUS_SUCCESS, response, null);

        CachedAd victim = null;
        AdUnitCache cache = loader.cache;
        int limit = loader.cacheLimit;
        // listLock is held across count, find, remove and add, so no other list writer can
        // interleave between them.
        synchronized (cache.listLock) {
            AdsFormat format = cachedAd.format;
            if (cache.countByFormat(format) >= limit) {
                CachedAd candidate = cache.findAvailable(format);
                // A full cache only admits the new ad in place of a free entry that is not pricier
                if (candidate != null && candidate.unit.getPrice() <= cachedAd.unit.getPrice()) {
                    io.bidmachine.core.a_2.b(cache.logger, new CachedAdLogMessage(candidate, 0));
                    cache.remove(candidate);
                    victim = candidate;
                    cache.add(cachedAd);
                } else {
                    cachedAd.setActive(cachedAd.flags != 0 && ordinals.EnumOrdinals.ordinal(cachedAd.flags) >= 4);
                }
            } else {
                cache.add(cachedAd);
            }
        }
        // Events and setActive for the evicted ad run after the lock is released.
        if (victim != null) {
            loader.trackEvent(TrackEventType.AdUnitCheapestDequeued, victim.unit, victim, null);
            victim.setActive(victim.flags != 0 && ordinals.EnumOrdinals.ordinal(victim.flags) >= 4);
        }
        LoaderState ls = loader.state;
        ls.done.set(true);
        ls.helper.attempts.set(0);

        loader.loadNextUnit(null);
    }

    public final void onLoadError(@NonNull CachedAd cachedAd, @Nullable io.bidmachine.utils.a_2 error) {
        Waterfall.Configuration.AdUnit unit = cachedAd.unit;
        loader.trackEvent(TrackEventType.AdUnitLoadFinish, unit, cachedAd, error);
        loader.trackEvent(TrackEventType.AdUnitLoss, unit, cachedAd, null);
        loader.addResult(unit, Waterfall.Result.AdUnit.Status.STATUS_ERROR, null, error);
        cachedAd.setActive(cachedAd.flags != 0 && ordinals.EnumOrdinals.ordinal(cachedAd.flags) >= 4);

        // The sleep after a failure is added to the next unit's own sleep before. For example, 500
        // after plus 200 before gives a 700 ms delay.
        long sleepMs = 0;
        UInt32Value sleepVal = unit.hasSleepTimeAfter() ? unit.getSleepTimeAfter() : null;
        if (sleepVal != null) {
            sleepMs = sleepVal.getValue();
        }
        loader.loadNextUnit(sleepMs);
    }
}
