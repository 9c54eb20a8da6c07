/*
 * Turns a kind number and two objects into a Runnable that makes one deferred call when run, so
 * callers can post the call to a thread or handler. run() switches on kind: most cases cast target
 * and extra and pass them straight to a single method. A few cases carry their own logic:
 * rebuilding and posting a notification (6), registering an ad view with a measurement session
 * (18), running one step of an ad-unit waterfall (19), and turning load callbacks into success,
 * error or paid reports (20 onward). Instances share no state; each reads only its own final
 * fields.
 */
package com.mbridge.msdk.config.manager;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.xk0;
import com.google.common.util.concurrent.ListenableFuture;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.inmobi.ads.InMobiBanner;
import com.mbridge.msdk.setting.i;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialAdBridge;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.A;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.ui.view.n_2;
import com.vungle.ads.internal.ui.x_2;

import d3.k_2;

import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.a2_2;
import io.bidmachine.ads.networks.gam.versions.v21_0_0.f;
import io.bidmachine.ads.networks.gam_dynamic.LoadedAdInfo;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallResultHandler;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLogMessage;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The caller must pair each kind with a target and an extra of the types that case casts to, since
 * a mismatch shows up only as a ClassCastException inside run().
 */
public final class d implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public d(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Stays null unless case 22 or 26 receives a non-null ad, so onLoaded and onLoadSuccess
        // can be handed null.
        LoadedAdInfo loadResult = null;
        Object extra = this.extra;
        Object target = this.target;
        // The kind field selects which wrapped call is run.
        switch (kind) {
            // Cases 0 to 5 and 7 to 17 pass target and extra straight to one static method and do
            // no checks of their own.
            case 0:
                a_2.h((com.mbridge.msdk.config.manager.callback.a_2) target, (HashMap) extra);
                return;
            case 1:
                {
                    i setting = (i) target;
                    i.a((String) extra, setting);
                    return;
                }
            case 2:
                InterstitialAdBridge.reportNotLoaded((MolocoUnityShowCallback) target, (String) extra);
                return;
            case 3:
                InterstitialAdBridge.reportShowFailed((MolocoUnityShowCallback) target, (MolocoAdError) extra);
                return;
            case 4:
                A.a((View) target, (kotlin.jvm.functions.Function0) extra);
                return;
            case 5:
                TTAppEventLogger.i((TTAppEventLogger) target, (TTAppEventLogger.FlushReason) extra);
                return;
            case 6:
                {
                    UnityNotificationManager manager = (UnityNotificationManager) target;
                    Integer notificationId = (Integer) extra;
                    UnityNotificationManager sharedManager = UnityNotificationManager.j;
                    // A null builder means nothing can be sent for this id, so an error is logged
                    // and the case ends without posting.
                    Notification.Builder builder = manager.e(notificationId);
                    if (builder == null) {
                        Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    } else {
                        int id = notificationId;
                        // The activity class comes from manager.c when it is set; otherwise it is
                        // looked up from manager.a, and if that also yields null the case logs and
                        // returns without a notification.
                        Class activityClass = manager.c;
                        if (activityClass == null) {
                            activityClass = com.unity.androidnotifications.i.f(manager.a);
                            if (activityClass == null) {
                                Log.e("UnityNotifications", "Activity not found, cannot show notification");
                                return;
                            }
                        }
                        // manager.a may return null, in which case manager.l is not called and
                        // nothing is shown.
                        Notification notification = manager.a(activityClass, builder);
                        if (notification != null) {
                            manager.l(id, notification);
                        }
                    }
                    return;
                }
            case 7:
                UnityAdsImplementation.notifyAdLoaded((IUnityAdsLoadListener) target, (String) extra);
                return;
            case 8:
                SdkProperties.notifyInitializationFailed((InitializationListener) target, (String) extra);
                return;
            // Same method name as case 8, but the cast picks the overload that takes an
            // IUnityAdsInitializationListener.
            case 9:
                SdkProperties.notifyInitializationFailed((IUnityAdsInitializationListener) target, (String) extra);
                return;
            case 10:
                FilePreferences.a((File) target, (HashMap) extra);
                return;
            case 11:
                com.vungle.ads.internal.platform.c_2.a((com.vungle.ads.internal.platform.c_2) target, (Consumer) extra);
                return;
            case 12:
                com.vungle.ads.internal.session.b_2.a((File) target, (String) extra);
                return;
            case 13:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) target, (ListenableFuture) extra);
                return;
            case 14:
                InMobiBanner.a((InMobiBanner) target, (kotlin.jvm.functions.Function0) extra);
                return;
            case 15:
                x_2.a((n_2) target, (String) extra);
                return;
            case 16:
                AdRequest.b((a2_2) target, (RequestExtension.Builder) extra);
                return;
            case 17:
                SessionManager.a((SessionManager) target, (Context) extra);
                return;
            case 18:
                {
                    io.bidmachine.ads.networks.adaptiverendering.measurer.d measurer = (io.bidmachine.ads.networks.adaptiverendering.measurer.d) target;
                    ViewGroup adView = (ViewGroup) extra;
                    // Any Throwable from registration is caught and passed to
                    // io.bidmachine.core.a_2.i, so a failure never escapes run().
                    try {
                        AdSession adSession = measurer.e;
                        // Without a session nothing is registered and no registerView log line is
                        // written.
                        if (adSession != null) {
                            adSession.registerAdView(adView);
                            io.bidmachine.core.a_2.c(measurer.a, "registerView");
                        }
                    } catch (Throwable t) {
                        io.bidmachine.core.a_2.i(t);
                    }
                    return;
                }
            case 19:
                {
                    WaterfallLoader loader = (WaterfallLoader) target;
                    Waterfall.Configuration.AdUnit unit = (Waterfall.Configuration.AdUnit) extra;
                    String waterfallId = loader.waterfallId;
                    io.bidmachine.utils.LogTag logTag = loader.logger;
                    io.bidmachine.ads.networks.gam_dynamic.AdUnitCache adCache = loader.cache;
                    AdsFormat format = loader.format;
                    // findAvailable returns a cached ad of the loader's format or null; a null
                    // result always lets this unit load.
                    CachedAd cachedAd = adCache.findAvailable(format);
                    // Skip this unit and the rest of the queue when the cache already holds an ad priced at least as high.
                    if (cachedAd != null && unit.getPrice() <= cachedAd.unit.getPrice() && adCache.countByFormat(format) >= loader.cacheLimit) {
                        // All three tests must hold. With this unit at 1.5, the cached ad at 2.0
                        // and three cached ads against a cacheLimit of 3, the unit is skipped;
                        // with only two cached ads, the same unit still loads even though it is
                        // cheaper.
                        io.bidmachine.core.a_2.b(logTag, new WaterfallLogMessage(loader, 2));
                        loader.addResult(unit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                        // The loop only reads pendingUnits, marking each queued unit as skipped
                        // without removing it from the queue.
                        for (Waterfall.Configuration.AdUnit remaining : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) loader.pendingUnits) {
                            loader.addResult(remaining, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                        }
                        // No load is started on this path; finishWaterfall is called after every
                        // remaining unit has a skipped result.
                        loader.finishWaterfall();
                    } else {
                        try {
                            // sdkVersion.a receives the session info, adapter callback, format and
                            // this unit, and it may throw; the catch below handles that case.
                            CachedAd internalAd = loader.sdkVersion.a(loader.sessionInfo, loader.adapterCallback, loader.format, unit, new k_2(loader, 28));
                            // A null InternalAd counts as a skip with an error, and loader.loadNextUnit(null)
                            // is called, the same as the exception path below.
                            if (internalAd == null) {
                                io.bidmachine.core.a_2.b(logTag, new WaterfallLogMessage(loader, 3));
                                loader.addResult(unit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                                        io.bidmachine.utils.a_2.c("Can't create InternalAd"));
                                loader.loadNextUnit(null);
                            } else {
                                ConcurrentHashMap extras = internalAd.extras;
                                // TextUtils.isEmpty is true for both null and an empty string, so
                                // the two tracking extras are added only when the loader has a
                                // non-empty waterfall id, and then always together.
                                if (!TextUtils.isEmpty(waterfallId)) {
                                    extras.put("gam_waterfall_id", waterfallId);
                                    extras.put("gam_ad_unit_id", unit.getAdUnitId());
                                }
                                Context context = loader.context;
                                // A new WaterfallResultHandler is built for each attempt and
                                // handed to the load, so its success and error callbacks lead back
                                // to this loader.
                                WaterfallResultHandler listener = new WaterfallResultHandler(loader);
                                io.bidmachine.core.a_2.b(internalAd.logger, new io.bidmachine.ads.networks.gam_dynamic.CachedAdLogMessage(internalAd, 1));
                                Context applicationContext = context.getApplicationContext();
                                // The load is handed to CoreUtils.runOnMainThread with the
                                // application context, and trackEvent is called right after, so
                                // AdUnitLoadStart may be recorded before the load itself starts.
                                io.bidmachine.core.CoreUtils.runOnMainThread(new io.bidmachine.ads.networks.gam_dynamic.n_2(0, internalAd,
                                        applicationContext, listener));
                                loader.trackEvent(TrackEventType.AdUnitLoadStart, internalAd.unit, internalAd, null);
                            }
                        } catch (Throwable t) {
                            io.bidmachine.core.a_2.i(t);
                            loader.addResult(unit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                                    io.bidmachine.utils.a_2.e("Exception loading InternalAd object", t));
                            loader.loadNextUnit(null);
                        }
                    }
                    return;
                }
            case 20:
                {
                    com.google.ads.mediation.e holder = (com.google.ads.mediation.e) target;
                    // The LoadAdError is held as an AdError because only its code and message are
                    // used.
                    AdError error = (LoadAdError) extra;
                    // In this holder type, field c is the result handler and field b is the ad.
                    WaterfallResultHandler listener = (WaterfallResultHandler) holder.c;
                    io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d ad = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d) holder.b;
                    // The reported error puts the code and message onto io.bidmachine.utils.a_2.p
                    // as its base, the same shape used in cases 23, 25 and 28.
                    io.bidmachine.utils.a_2 baseError = io.bidmachine.utils.a_2.p;
                    listener.onLoadError(ad, new io.bidmachine.utils.a_2(baseError, error.getCode(), error.getMessage()));
                    return;
                }
            case 21:
                {
                    io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2 paidListener = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2) target;
                    AdValue value = (AdValue) extra;
                    // The AdValue is converted by j.b and handed to h on the listener's field a;
                    // cases 24, 27 and the default repeat this with their own listener types.
                    paidListener.a.h(j.b(value));
                    return;
                }
            case 22:
                {
                    f holder = (f) target;
                    InterstitialAd ad = (AdManagerInterstitialAd) extra;
                    // In this holder, field c is the ad and field b the result handler, the
                    // reverse of the holders in cases 20 and 26.
                    CachedAd internalAd = (g) holder.c;
                    if (ad != null) {
                        // The estimated price is read by j.c from the ad using the listed strings;
                        // case 26 does the same with its own list.
                        Waterfall.Result.EstimatedPrice price = j.c(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, ad);
                        ResponseInfo responseInfo = ad.getResponseInfo();
                        // LoadedAdInfo pairs that price with the string form of the response info.
                        loadResult = new LoadedAdInfo(price, responseInfo.toString());
                    }
                    // The ad records its result before the handler is told of success, so the
                    // handler sees an ad that already holds it.
                    internalAd.onLoaded(loadResult);
                    ((WaterfallResultHandler) holder.b).onLoadSuccess(internalAd, loadResult);
                    return;
                }
            case 23:
                {
                    f holder = (f) target;
                    AdError error = (LoadAdError) extra;
                    WaterfallResultHandler listener = (WaterfallResultHandler) holder.b;
                    // Same error report as case 20, but this holder keeps the handler in b and the
                    // ad in c.
                    g internalAd = (g) holder.c;
                    io.bidmachine.utils.a_2 baseError = io.bidmachine.utils.a_2.p;
                    listener.onLoadError(internalAd, new io.bidmachine.utils.a_2(baseError, error.getCode(), error.getMessage()));
                    return;
                }
            case 24:
                {
                    io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f paidListener = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f) target;
                    AdValue value = (AdValue) extra;
                    paidListener.a.h(j.b(value));
                    return;
                }
            case 25:
                {
                    xk0 holder = (xk0) target;
                    AdError error = (LoadAdError) extra;
                    WaterfallResultHandler listener = (WaterfallResultHandler) holder.c;
                    // Like the holder in case 20, this one keeps the handler in c and the ad in b.
                    io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i internalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i) holder.b;
                    io.bidmachine.utils.a_2 baseError = io.bidmachine.utils.a_2.p;
                    listener.onLoadError(internalAd, new io.bidmachine.utils.a_2(baseError, error.getCode(), error.getMessage()));
                    return;
                }
            case 26:
                {
                    xk0 holder = (xk0) target;
                    RewardedAd ad = (RewardedAd) extra;
                    // A null RewardedAd skips price extraction, so both calls below receive a null
                    // result.
                    CachedAd internalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i) holder.b;
                    if (ad != null) {
                        Waterfall.Result.EstimatedPrice price = j.c(new String[]{"zzb", "zza", "b", "k", "ae"}, ad);
                        ResponseInfo responseInfo = ad.getResponseInfo();
                        loadResult = new LoadedAdInfo(price, responseInfo.toString());
                    }
                    internalAd.onLoaded(loadResult);
                    ((WaterfallResultHandler) holder.c).onLoadSuccess(internalAd, loadResult);
                    return;
                }
            case 27:
                {
                    h paidListener = (h) target;
                    AdValue value = (AdValue) extra;
                    paidListener.a.h(j.b(value));
                    return;
                }
            case 28:
                {
                    com.google.ads.mediation.e holder = (com.google.ads.mediation.e) target;
                    AdError error = (LoadAdError) extra;
                    WaterfallResultHandler listener = (WaterfallResultHandler) holder.c;
                    io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d ad = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d) holder.b;
                    io.bidmachine.utils.a_2 baseError = io.bidmachine.utils.a_2.p;
                    listener.onLoadError(ad, new io.bidmachine.utils.a_2(baseError, error.getCode(), error.getMessage()));
                    return;
                }
            // Any kind above 28, and any negative kind, lands here and is treated as a paid event
            // from the v22_0_0 listener, converted with that version's j.b.
            default:
                {
                    io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2 paidListener = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2) target;
                    AdValue value = (AdValue) extra;
                    paidListener.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.j.b(value));
                    return;
                }
        }
    }
}
