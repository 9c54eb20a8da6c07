package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One network ad a waterfall unit creates. flags is its state (1 created, 2 loading, 3 loaded,
 * 4 showing, 5 shown); load() loads it and reports to the handler.
 */
public abstract class CachedAd {
    public final io.bidmachine.utils.LogTag logger;
    public final AdsFormat format;
    public final Waterfall.Configuration.AdUnit unit;
    public final ConcurrentHashMap<String, Object> extras = new ConcurrentHashMap<>();
    public volatile int flags = 1;
    public volatile LoadedAdInfo response;
    public volatile boolean active = true;
    public volatile double revenue;

    public CachedAd(AdsFormat format, Waterfall.Configuration.AdUnit unit) {
        this.logger = new io.bidmachine.utils.LogTag("GAMDynamicAd");
        this.format = format;
        this.unit = unit;
    }

    public abstract void load(Context context, WaterfallResultHandler handler);

    /** Keeps the load's response; a loaded ad moves to state 3. */
    public void onLoaded(LoadedAdInfo response) {
        this.response = response;
        flags = 3;
    }

    /** A paid event's revenue adds to the ad's. */
    public void h(double revenue) {
        this.revenue += revenue;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Destroys the ad: it leaves use and keeps no response. */
    public void b() {
        flags = 0;
        response = null;
        setActive(false);
    }
}
