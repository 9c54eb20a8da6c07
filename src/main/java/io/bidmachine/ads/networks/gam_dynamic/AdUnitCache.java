/*
 * Keeps loaded ads in a list kept sorted by PriceComparator, and records in a weak map which
 * network ad unit currently holds each ad, so an ad is either free or mapped. Callers add ads,
 * acquire a free ad of a format for a unit, and remove ads or units. Removing an ad also drops
 * every unit mapping to it. Each structure has its own lock, and the methods that need both take
 * listLock before mapLock, an order any new method should keep. The map's keys are weak, so a unit
 * that is garbage-collected silently frees its ad.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.PriceComparator;
import io.bidmachine.utils.LogTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AdUnitCache {

    public final LogTag logger;

    /**
     * Re-sorted after each add; acquire scans it front to back and findAvailable back to front, so
     * the two can return different free ads of the same format.
     */
    public final ArrayList<CachedAd> entries;
    public final Object listLock;
    /**
     * An ad present here as any value counts as mapped, and acquire and findAvailable skip it.
     */
    public final WeakHashMap<NetworkAdUnit, CachedAd> unitMap;
    public final Object mapLock;

    public AdUnitCache(@NonNull String tag) {
        logger = new LogTag(androidx.compose.material.a_2.B(tag, "AdManager"));
        entries = new ArrayList<>();
        listLock = new Object();
        unitMap = new WeakHashMap<>();
        mapLock = new Object();
    }

    public final int countByFormat(@NonNull AdsFormat format) {
        int count = 0;
        synchronized (listLock) {
            Iterator<CachedAd> it = entries.iterator();
            while (it.hasNext()) {
                CachedAd ad = it.next();
                if (ad.format == format) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Counts only mapped ads, unlike countByFormat, which counts every cached ad of the format.
     */
    public final int countMappedByFormat(@NonNull AdsFormat format) {
        int count = 0;
        synchronized (mapLock) {
            Iterator<CachedAd> it = unitMap.values().iterator();
            while (it.hasNext()) {
                CachedAd ad = it.next();
                if (ad.format == format) {
                    count++;
                }
            }
        }
        return count;
    }

    public final void add(@NonNull final CachedAd ad) {
        synchronized (listLock) {
            // Equal ads are not added twice, so adding an existing entry again neither duplicates
            // it nor re-sorts the list.
            if (entries.contains(ad)) {
                return;
            }
            entries.add(ad);
            Collections.sort(entries, new PriceComparator(1));
            io.bidmachine.core.a_2.b(logger, new CacheListLogMessage(this, ad, 1));
        }
    }

    /**
     * Returns null when no free ad of the format exists. If the unit already held an ad, put
     * replaces that mapping and the old ad becomes free again; for example, acquiring twice for
     * one unit leaves only the second ad mapped.
     */
    @Nullable
    public final CachedAd acquire(@NonNull final NetworkAdUnit unit, @NonNull final AdsFormat format) {
        synchronized (listLock) {
            CachedAd found = null;
            synchronized (listLock) {
                Iterator<CachedAd> it = entries.iterator();
                while (it.hasNext()) {
                    CachedAd ad = it.next();
                    if (ad.format == format) {
                        if (!isMapped(ad)) {
                            found = ad;
                            break;
                        }
                    }
                }
            }
            if (found == null) {
                return null;
            }
            synchronized (mapLock) {
                io.bidmachine.core.a_2.b(logger, new UnitMapLogMessage(this, unit, found, 0));
                unitMap.put(unit, found);
            }
            return found;
        }
    }

    public final boolean remove(@NonNull CachedAd ad) {
        synchronized (listLock) {
            // The ad is unmapped even when it was not in the list, so a leftover mapping is still
            // cleared.
            boolean removed = entries.remove(ad);
            if (removed) {
                io.bidmachine.core.a_2.b(logger, new CacheListLogMessage(this, ad, 0));
            }
            unmapAdapter(ad);
            return removed;
        }
    }

    public final void removeUnit(@NonNull NetworkAdUnit unit) {
        synchronized (mapLock) {
            CachedAd ad = unitMap.remove(unit);
            if (ad != null) {
                io.bidmachine.core.a_2.b(logger, new UnitMapLogMessage(this, unit, ad, 1));
            }
        }
    }

    public final void unmapAdapter(@NonNull CachedAd ad) {
        synchronized (mapLock) {
            // Keys are gathered first and removed afterwards, because removing from unitMap while
            // iterating its entry set would throw ConcurrentModificationException; removeUnit
            // re-enters mapLock, which Java's reentrant monitors allow.
            List<NetworkAdUnit> toRemove = new ArrayList<>();
            Iterator<Map.Entry<NetworkAdUnit, CachedAd>> it = unitMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<NetworkAdUnit, CachedAd> entry = it.next();
                if (entry.getValue().equals(ad)) {
                    toRemove.add(entry.getKey());
                }
            }
            Iterator<NetworkAdUnit> it2 = toRemove.iterator();
            while (it2.hasNext()) {
                removeUnit(it2.next());
            }
        }
    }

    @Nullable
    public final CachedAd findAvailable(@NonNull AdsFormat format) {
        synchronized (listLock) {
            for (int index = entries.size() - 1; index >= 0; index--) {
                CachedAd ad = entries.get(index);
                if (ad.format == format) {
                    if (!isMapped(ad)) {
                        return ad;
                    }
                }
            }
            return null;
        }
    }

    @Nullable
    public final CachedAd getByUnit(@NonNull NetworkAdUnit unit) {
        synchronized (mapLock) {
            return unitMap.get(unit);
        }
    }

    public final boolean isMapped(@NonNull CachedAd ad) {
        synchronized (mapLock) {
            return unitMap.containsValue(ad);
        }
    }
}
