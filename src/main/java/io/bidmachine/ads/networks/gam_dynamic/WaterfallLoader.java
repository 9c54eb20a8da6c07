/*
 * Runs one waterfall pass. Each queued ad unit is taken in turn, delayed by its sleep-before time
 * plus any carried offset, and handed to UnitLoadScheduler. WaterfallResultHandler then records
 * the outcome with addResult and calls loadNextUnit again. When the queue is empty or scheduling
 * is refused, finishWaterfall releases the helper and posts the collected per-unit results,
 * together with a snapshot of the cache, to the helper's refreshUrl. The running flag keeps one
 * pass active at a time, and trackEvent reports the pass's start, finish and per-unit events.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.Value;

import com.google.firebase.crashlytics.internal.common.t_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.AdsType;
import io.bidmachine.ExtraParamsManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.e2_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.VersionedConfig;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.LogTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Walks the ad units in queue order and schedules each one through UnitLoadScheduler. It then posts
 * the per-unit results and the cache snapshot to the helper's refreshUrl.
 */
public final class WaterfallLoader implements Runnable {

    public final Context context;
    public final t_2 sessionInfo;
    public final AdsFormat format;
    public final VersionedConfig sdkVersion;
    public final AdapterListener adapterCallback;
    public final AdUnitCache cache;
    public final WaterfallEventSink eventSink;
    public final UnitLoadScheduler scheduler;

    public final String waterfallId;
    /**
     * Units still to load, consumed by poll; it starts as a copy of adUnits, so the caller's list
     * is not drained.
     */
    public final ConcurrentLinkedQueue pendingUnits;
    /**
     * Per-unit results in the order their outcomes arrive, sent as adUnitResults when the
     * waterfall finishes.
     */
    public final ConcurrentLinkedQueue resultUnits;
    /**
     * Set by run and cleared in finishWaterfall, so a second run while a pass is active returns at
     * once.
     */
    public final AtomicBoolean running;
    public final LogTag logger;
    /**
     * Per-format cap on cached ads, which WaterfallResultHandler reads to decide between caching
     * an ad and replacing one.
     */
    public final int cacheLimit;
    /**
     * finishWaterfall reads its helper and done flag, so a pass that reaches the end needs a
     * non-null state.
     */
    public final LoaderState state;

    public WaterfallLoader(@NonNull Context context, @NonNull t_2 sdkInfo, @NonNull AdsFormat format,
                           @NonNull VersionedConfig sdkVersion, @NonNull AdapterCallback adapterCallback,
                           @NonNull AdUnitCache cache, @NonNull WaterfallEventTracker eventSink,
                           @NonNull UnitLoadScheduler scheduler, String waterfallId,
                           @NonNull LinkedList<Waterfall.Configuration.AdUnit> adUnits, int maxCacheSize,
                           @Nullable LoaderState state) {
        Objects.requireNonNull(sdkInfo);
        this.logger = new LogTag("GAMDynamicWaterfallLoader");
        // Storing the application context means the loader never holds on to a short-lived
        // Activity context.
        this.context = context.getApplicationContext();
        this.sessionInfo = sdkInfo;
        this.format = format;
        this.sdkVersion = sdkVersion;
        this.adapterCallback = adapterCallback;
        this.cache = cache;
        this.eventSink = eventSink;
        this.scheduler = scheduler;
        this.waterfallId = waterfallId;
        this.pendingUnits = new ConcurrentLinkedQueue(adUnits);
        this.resultUnits = new ConcurrentLinkedQueue();
        this.cacheLimit = maxCacheSize;
        this.state = state;
        this.running = new AtomicBoolean(false);
    }

    @Override
    public final void run() {
        // compareAndSet lets only one caller start a pass; the others return without tracking any
        // event.
        if (!running.compareAndSet(false, true)) {
            return;
        }
        io.bidmachine.core.a_2.b(logger, new WaterfallLogMessage(this, 0));
        trackEvent(TrackEventType.WaterfallLoadStart, null, null, null);
        loadNextUnit(null);
    }

    /**
     * offsetMs carries extra delay from the previous unit, such as the sleep-after time passed by
     * onLoadError; null means no extra delay.
     */
    public final void loadNextUnit(@Nullable Long offsetMs) {
        ConcurrentLinkedQueue units = pendingUnits;
        if (units.isEmpty()) {
            finishWaterfall();
        } else {
            Waterfall.Configuration.AdUnit unit = (Waterfall.Configuration.AdUnit) units.poll();
            // Another consumer may empty the queue between isEmpty and poll; the retry re-checks
            // emptiness and finishes the waterfall if nothing is left.
            if (unit == null) {
                loadNextUnit(offsetMs);
            } else {
                UInt32Value sleepVal = unit.hasSleepTimeBefore() ? unit.getSleepTimeBefore() : null;
                // The delay is sleep-before plus offset; for example, a sleep-before of 500 and an
                // offset of 200 give 700 ms, and a unit with neither starts at once.
                long delayMs = 0;
                if (sleepVal != null) {
                    delayMs = sleepVal.getValue();
                }
                if (offsetMs != null) {
                    delayMs += offsetMs.longValue();
                }
                androidx.media3.exoplayer.upstream.experimental.a_2 task =
                        new androidx.media3.exoplayer.upstream.experimental.a_2(this, delayMs, 2);
                io.bidmachine.core.a_2.b(logger, task);
                com.mbridge.msdk.config.manager.d action = new com.mbridge.msdk.config.manager.d(19, this, unit);
                // A refused schedule ends the whole waterfall at once: the remaining units are
                // never tried, and the polled unit gets no result entry.
                if (!scheduler.schedule(action, delayMs)) {
                    finishWaterfall();
                }
            }
        }
    }

    /**
     * Records one unit's outcome. The price always comes from the configured unit. The estimated
     * price and ad response are added only from a non-null response, the response text only when
     * it is non-empty, and an Error only when error is given.
     */
    public final void addResult(@NonNull Waterfall.Configuration.AdUnit unit,
                                @NonNull Waterfall.Result.AdUnit.Status status,
                                @Nullable LoadedAdInfo response, @Nullable io.bidmachine.utils.a_2 error) {
        Waterfall.Result.AdUnit.Builder resultBuilder = Waterfall.Result.AdUnit.newBuilder()
                .setStatus(status)
                .setPrice(unit.getPrice());

        if (unit.getAdUnitId() != null) {
            resultBuilder.setAdUnitId(unit.getAdUnitId());
        }
        StringValue serverParams = unit.getServerParams();
        if (serverParams != null) {
            resultBuilder.setServerParams(serverParams);
        }
        if (response != null) {
            Waterfall.Result.EstimatedPrice estimatedPrice = response.estimatedPrice;
            if (estimatedPrice != null) {
                resultBuilder.setEstimatedPrice(estimatedPrice);
            }
            String adResponse = response.adResponse;
            if (!TextUtils.isEmpty(adResponse)) {
                StringValue wrapper = StringValue.newBuilder().setValue(adResponse).build();
                resultBuilder.setAdResponse(wrapper);
            }
        }
        if (error != null) {
            Waterfall.Result.AdUnit.Error.Builder errBuilder = Waterfall.Result.AdUnit.Error.newBuilder()
                    .setCode(error.a)
                    .setDescription(error.b);
            resultBuilder.setError(errBuilder);
        }

        Waterfall.Result.AdUnit resultUnit = resultBuilder.build();
        resultUnits.add(resultUnit);
    }

    /**
     * Ends the pass and sends its report. running is cleared first so that a new run can start,
     * and the helper's busy flag is released. attempts grows only when no unit succeeded, because
     * onLoadSuccess sets done and resets attempts to zero. An invalid refreshUrl makes the helper
     * fail, and nothing is posted.
     */
    public final void finishWaterfall() {
        io.bidmachine.core.a_2.b(logger, new WaterfallLogMessage(this, 1));
        trackEvent(TrackEventType.WaterfallLoadFinish, null, null, null);
        running.set(false);

        LoaderState state = this.state;
        ConcurrentLinkedQueue results = resultUnits;
        WaterfallLoaderHelper helper = state.helper;
        helper.busy.set(false);
        if (!state.done.get()) {
            helper.attempts.incrementAndGet();
        }

        WaterfallLoaderHelper h = helper;
        io.bidmachine.core.a_2.b(h.logger, new HelperLogMessage(h, 2));

        String refreshUrl = h.refreshUrl;
        boolean urlValid = !TextUtils.isEmpty(refreshUrl) && io.bidmachine.core.CoreUtils.isHttpUrl(refreshUrl);
        if (!urlValid) {
            h.fail("Request next waterfall failed (refreshUrl is null or empty or incorrect)");
            return;
        }

        // The format sent is the helper's, and the cache snapshot below is filtered by that same
        // format rather than by this loader's field.
        Waterfall.Result.Builder resultBuilder = Waterfall.Result.newBuilder();
        StringValue formatVal = StringValue.newBuilder()
                .setValue(h.format.getRemoteName()).build();
        resultBuilder.setFormat(formatVal)
                .addAllAdUnitResults(results);

        String waterfallId = h.waterfallId;
        if (waterfallId != null) {
            resultBuilder.setWaterfallId(waterfallId);
        }

        AdUnitCache cache = h.cache;
        AdsFormat format = h.format;
        List<Waterfall.Result.CachedAdUnit> cachedList = null;
        // The snapshot is taken under listLock so the list cannot change mid-copy; isMapped then
        // takes mapLock, matching the cache's list-then-map lock order.
        synchronized (cache.listLock) {
            if (!cache.entries.isEmpty()) {
                List<Waterfall.Result.CachedAdUnit> list = new ArrayList<>();
                Iterator it = cache.entries.iterator();
                while (it.hasNext()) {
                    CachedAd cachedAd = (CachedAd) it.next();
                    if (cachedAd.format != format) {
                        continue;
                    }
                    Waterfall.Configuration.AdUnit unit = cachedAd.unit;
                    // frozen marks a cached ad that is currently mapped to a unit; the price comes
                    // from the configured unit, not from the response.
                    Waterfall.Result.CachedAdUnit.Builder cachedBuilder =
                            Waterfall.Result.CachedAdUnit.newBuilder()
                                    .setPrice(unit.getPrice())
                                    .setFrozen(cache.isMapped(cachedAd));
                    if (unit.getAdUnitId() != null) {
                        cachedBuilder.setAdUnitId(unit.getAdUnitId());
                    }
                    StringValue sv = unit.getServerParams();
                    if (sv != null) {
                        cachedBuilder.setServerParams(sv);
                    }
                    LoadedAdInfo cachedResp = cachedAd.response;
                    if (cachedResp != null) {
                        Waterfall.Result.EstimatedPrice ep = cachedResp.estimatedPrice;
                        if (ep != null) {
                            cachedBuilder.setEstimatedPrice(ep);
                        }
                        String ar = cachedResp.adResponse;
                        if (!TextUtils.isEmpty(ar)) {
                            StringValue arVal = StringValue.newBuilder().setValue(ar).build();
                            cachedBuilder.setAdResponse(arVal);
                        }
                    }
                    list.add(cachedBuilder.build());
                }
                cachedList = list;
            }
        }
        // An empty cache, or one with no ads of this format, adds no cachedAdUnits at all.
        if (cachedList != null && !cachedList.isEmpty()) {
            resultBuilder.addAllCachedAdUnits(cachedList);
        }

        Context ctx = h.context;
        Struct extStruct = ExtraParamsManager.get().getPrivateStruct(ctx);
        if (extStruct != null) {
            resultBuilder.setExt(extStruct);
        }

        StringValue serverParams = h.serverParams;
        if (serverParams != null) {
            resultBuilder.setServerParams(serverParams);
        }

        Waterfall.Result postBody = resultBuilder.build();
        // One callback object handles both the response and cancellation; the timeout is narrowed
        // to int, and the request runs on the helper's shared executor.
        NextWaterfallCallback callback = new NextWaterfallCallback(h);
        WaterfallPostRequest request = new WaterfallPostRequest(h.refreshUrl, postBody, (int) h.timeout);
        request.setCallback(callback);
        request.setCancelCallback(callback);
        request.request(WaterfallLoaderHelper.requestExecutor);
    }

    /**
     * Reports an event for this loader's session and ad type. It includes the unit's price and an
     * extras struct built from the cached ad's extras, plus a gam_waterfall_id field when the id
     * is non-empty; a builder is created only when one of these is present.
     */
    public final void trackEvent(@NonNull TrackEventType eventType,
                                 @Nullable Waterfall.Configuration.AdUnit unit,
                                 @Nullable CachedAd cachedAd,
                                 @Nullable io.bidmachine.utils.a_2 error) {
        String sessionId = sessionInfo.b;

        Double price = unit != null ? unit.getPrice() : null;

        Struct.Builder extras = null;
        if (cachedAd != null) {
            extras = e2_2.T(cachedAd.extras);
        }

        String waterfallId = this.waterfallId;
        if (!TextUtils.isEmpty(waterfallId)) {
            Struct.Builder builder = extras;
            if (builder == null) {
                builder = Struct.newBuilder();
            }
            Value value = Value.newBuilder().setStringValue(waterfallId).build();
            builder.putFields("gam_waterfall_id", value);
            extras = builder;
        }

        WaterfallEventTracker tracker = (WaterfallEventTracker) eventSink;
        UUID.randomUUID();
        AdsType adsType = format.getAdsType();
        // When an error is given, the event is sent only if the error's c flag is set; with no
        // error, the event is always sent.
        boolean skip = error != null ? !error.c : false;
        if (skip) {
            return;
        }
        // The same timestamp is passed as both time values of the event.
        long timestamp = System.currentTimeMillis();
        Struct struct = extras != null ? extras.build() : null;

        io.bidmachine.media3.extractor.mp4.k_2.B((AdExtension.EventConfiguration) tracker.b,
                eventType.getActionValue(), false, timestamp, timestamp, adsType, sessionId, price, struct, error);
    }
}
