/*
 * Routes callbacks from several unrelated subsystems through one class. Every method that reads
 * the untyped delegate field casts it to the type it needs and acts on that object, so an instance
 * suits only the methods that match what it was built with; other calls fail with
 * ClassCastException. The methods cover MRAID interstitial view events passed to the
 * interstitial's listener, auction results that update the shared AdResponseManager cache and then
 * the pending request, VAST completion, app-set id delivery, HLS period preparation, an image MIME
 * support check, and EBML block and integer elements parsed into extractor state.
 */
package io.bidmachine;

import android.os.Handler;
import android.util.SparseArray;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.a22;
import com.google.android.gms.internal.measurement.cd;
import com.google.android.gms.tasks.OnSuccessListener;

import io.bidmachine.ads.networks.vast.VastRequest;
import io.bidmachine.core.CoreExecutor;
import io.bidmachine.core.CoreLogger;
import io.bidmachine.iab.IabError;
import io.bidmachine.iab.mraid.MraidBuffer;
import io.bidmachine.iab.mraid.MraidInterstitial;
import io.bidmachine.iab.mraid.MraidInterstitialListener;
import io.bidmachine.iab.mraid.MraidLog;
import io.bidmachine.iab.mraid.MraidState;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.mraid.MraidViewCallback;
import io.bidmachine.iab.mraid.MraidViewListener;
import io.bidmachine.iab.mraid.LogMessage;
import io.bidmachine.iab.utils.IabClickCallback;
import io.bidmachine.iab.vast.VastEvent;
import io.bidmachine.iab.vast.VastListener;
import io.bidmachine.iab.vast.activity.VastActivity;
import io.bidmachine.internal.InternalListener;
import io.bidmachine.internal.ListenerTask;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.utils.SdkError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared callback implementation; every method works on the object held in {@link #delegate}.
 */
public final class DelegateAdapter implements MraidViewListener, MraidViewCallback, VastListener,
        io.bidmachine.media3.exoplayer.dash.i, io.bidmachine.media3.exoplayer.source.a1_2,
        io.bidmachine.media3.exoplayer.image.c_2, io.bidmachine.media3.exoplayer.text.d, AuctionResultListener,
        OnSuccessListener {

    /**
     * Public and reassignable, with no type fixed at compile time. Each method below casts it on
     * every call, so a wrong type shows up only as a ClassCastException inside the callback that
     * reads it, and it is null after the no-argument constructor.
     */
    public Object delegate;

    /**
     * Builds a fresh delegate from a variant code: 11, 19, 21, 22, 24 and 25 each pick their own
     * object, and every other code, including negatives, falls to a new MraidState. For example,
     * variant 21 yields an empty SparseArray and variant 25 an empty CopyOnWriteArrayList.
     */
    public DelegateAdapter(int variant) {
        switch (variant) {
            case 11:
                delegate = new a22(1);
                return;
            case 19:
                delegate = new io.bidmachine.media3.exoplayer.hls.d(5, 1.0F, false);
                return;
            case 21:
                delegate = new SparseArray<>();
                return;
            case 22:
                delegate = new io.bidmachine.media3.exoplayer.analytics.b_2(27);
                return;
            case 24:
                delegate = new MraidBuffer(25);
                return;
            case 25:
                delegate = new CopyOnWriteArrayList<>();
                return;
            default:
                delegate = new MraidState();
                return;
        }
    }

    /**
     * Stores the given object as is, without checking its type; a mismatch surfaces only when a
     * method first casts it.
     */
    public DelegateAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, so only members that never read it are callable: the constant getters,
     * getDrmSessionManager, getFormatSupport and the empty DRM event handlers.
     */
    public DelegateAdapter() {
    }

    /**
     * A constant answer that ignores the delegate, so it holds for every instance whatever it
     * wraps.
     */
    public int getCryptoMode() {
        return 1;
    }

    /**
     * Every instance returns the same shared static UUID held in io.bidmachine.media3.common.f.a,
     * never one derived from the delegate.
     */
    public UUID getUuid() {
        return io.bidmachine.media3.common.f.a;
    }

    /**
     * Ignores the first argument and echoes the second, so a(5, 7) returns 7.
     */
    @Override
    public long a(long first, long second) {
        return second;
    }

    /**
     * Fixed zero for any pair of inputs.
     */
    @Override
    public long c(long first, long second) {
        return 0L;
    }

    /**
     * Returns one fixed negative value, Long.MIN_VALUE + 1, whatever the inputs.
     */
    @Override
    public long d(long first, long second) {
        return -9223372036854775807L;
    }

    /**
     * Returns 1 for any input, including zero and negatives.
     */
    @Override
    public long g(long value) {
        return 1L;
    }

    /**
     * Like g, a constant 1 that ignores both arguments.
     */
    @Override
    public long y(long first, long second) {
        return 1L;
    }

    @Override
    public long e(long first, long second) {
        return 0L;
    }

    /**
     * Every timestamp maps to zero, so all inputs report the same time.
     */
    @Override
    public long getTimeUs(long value) {
        return 0L;
    }

    @Override
    public boolean t() {
        return true;
    }

    /**
     * The delegate must be the m_2 request holder, whose e_3 field holds the NetworkAdUnitManager.
     * The network side is told first, with a null result and then a clear, before the request
     * callback sees the failure. m() on the holder runs last whether or not a callback was
     * returned.
     */
    @Override
    public void onAuctionFailed(SdkError bMError) {
        com.google.android.gms.internal.consent_sdk.m_2 requestHolder =
                (com.google.android.gms.internal.consent_sdk.m_2) delegate;
        NetworkAdUnitManager networkAdUnitManager = (NetworkAdUnitManager) requestHolder.e_3;
        networkAdUnitManager.notifyNetworkAuctionResult(null);
        networkAdUnitManager.notifyNetworkClearAuction();
        AuctionCallback callback = requestHolder.n();
        // n() may return null when no request is waiting, in which case only the network manager
        // hears of the failure.
        if (callback != null) {
            // Any AuctionCallback that is not an AuctionRequestCallback would throw
            // ClassCastException here.
            AuctionRequestCallback requestCallback = (AuctionRequestCallback) callback;
            requestCallback.adRequest.processApiRequestLoadedFail(requestCallback.requestData, bMError);
        }
        requestHolder.m();
    }

    /**
     * Replaces the MraidView with the owning interstitial as the event source; with no listener
     * set, the event is only logged.
     */
    @Override
    public void onCalendarEvent(MraidView mraidView, String str, IabClickCallback clickCallback) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{str}, 0, "ViewListener - onCalendarEvent (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onCalendarEvent(interstitial, str, clickCallback);
        }
    }

    /**
     * Same pattern as onCalendarEvent but forwards to the listener's onCalendarRequested.
     */
    @Override
    public void onCalendarRequested(MraidView mraidView, String str, IabClickCallback clickCallback) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{str}, 0, "ViewListener - onCalendarEvent (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onCalendarRequested(interstitial, str, clickCallback);
        }
    }

    /**
     * closed and cleanup run on every call, but the listener notice and the optional destroy
     * happen at most once per interstitial because closeHandled guards them.
     */
    @Override
    public void onClose(MraidView mraidView) {
        MraidLog.log("MraidInterstitial", new LogMessage(new Object[0], 0, "ViewListener - onClose"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        interstitial.closed.set(true);
        MraidInterstitial.cleanup(interstitial);
        if (!interstitial.closeHandled) {
            // The flag is set before the listener runs, so a listener that triggers onClose again
            // cannot cause a second notice or a second destroy.
            interstitial.closeHandled = true;
            MraidInterstitialListener listener = interstitial.listener;
            if (listener != null) {
                listener.onClose(interstitial);
            }
            // destroy comes after the listener, so the listener still sees a live interstitial
            // when it is told of the close.
            if (interstitial.destroyOnClose) {
                interstitial.destroy();
            }
        }
    }

    /**
     * Only forwards the error; unlike the load and show failures it leaves the loaded and failed
     * flags as they were.
     */
    @Override
    public void onExpired(MraidView mraidView, IabError error) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{error}, 0, "ViewListener - onExpired (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onExpired(interstitial, error);
        }
    }

    /**
     * Cleanup and the state change come before the listener call, so a listener that checks the
     * interstitial already sees loaded false and failed true.
     */
    @Override
    public void onLoadFailed(MraidView mraidView, IabError error) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{error}, 0, "ViewListener - onLoadFailed (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitial.cleanup(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoadFailed(interstitial, error);
        }
    }

    /**
     * Sets loaded before notifying so the listener can show right away; failed is not reset here.
     */
    @Override
    public void onLoaded(MraidView mraidView) {
        MraidLog.log("MraidInterstitial", new LogMessage(new Object[0], 0, "ViewListener - onLoaded"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        interstitial.loaded = true;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoaded(interstitial);
        }
    }

    /**
     * Passes the URL and click callback through unchanged, so the listener decides whether and
     * when to complete the click.
     */
    @Override
    public void onOpenBrowser(MraidView mraidView, String str, IabClickCallback clickCallback) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{str}, 0, "ViewListener - onOpenBrowser (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenBrowser(interstitial, str, clickCallback);
        }
    }

    /**
     * params must be non-null, because its toString() is called while building the log message,
     * before the listener check.
     */
    @Override
    public void onOpenPrivacySheet(MraidView mraidView, PrivacySheetParams params) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{params.toString()}, 0, "ViewListener - onOpenPrivacySheet (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenPrivacySheet(interstitial, params);
        }
    }

    /**
     * Passes the video URL string to the listener as given; nothing on the interstitial changes.
     */
    @Override
    public void onPlayVideo(MraidView mraidView, String str) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{str}, 0, "ViewListener - onPlayVideo (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onPlayVideo(interstitial, str);
        }
    }

    /**
     * Resets state exactly as onLoadFailed does, but reports through handleShowError instead of
     * calling the listener directly.
     */
    @Override
    public void onShowFailed(MraidView mraidView, IabError error) {
        MraidLog.log("MraidInterstitial",
                new LogMessage(new Object[]{error}, 0, "ViewListener - onShowFailed (%s)"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitial.cleanup(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        interstitial.handleShowError(error);
    }

    /**
     * Attaching changes no state; the shown flag is set only in onViewShown.
     */
    @Override
    public void onViewAttached(MraidView mraidView) {
    }

    /**
     * shown is an atomic flag, set before the listener call so any thread reading it during the
     * callback sees true.
     */
    @Override
    public void onViewShown(MraidView mraidView) {
        MraidLog.log("MraidInterstitial", new LogMessage(new Object[0], 0, "ViewListener - onShown"));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        interstitial.shown.set(true);
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onShown(interstitial);
        }
    }

    /**
     * The error is always logged; it reaches the dispatcher only when the dispatcher's handler is
     * non-null, and then it is posted to that handler's thread instead of being delivered inline.
     */
    public void onAudioSinkError(Exception exc) {
        io.bidmachine.media3.common.util.a_2.o("MediaCodecAudioRenderer", "Audio sink error", exc);
        io.bidmachine.media3.exoplayer.audio.AudioEventDispatcher eventDispatcher =
                ((io.bidmachine.media3.exoplayer.audio.s_2) this.delegate).D0;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new io.bidmachine.media3.exoplayer.audio.d(eventDispatcher, exc, 8));
        }
    }

    /**
     * Each call counts down r, and only the call that brings it to zero or below builds the
     * combined track groups. For example, with r at 2 the first call leaves 1 and returns, and the
     * second builds the array and notifies q.
     */
    public void onPeriodPrepared() {
        io.bidmachine.media3.exoplayer.hls.HlsMediaPeriod mediaPeriod = (io.bidmachine.media3.exoplayer.hls.HlsMediaPeriod) this.delegate;
        int i = mediaPeriod.r - 1;
        mediaPeriod.r = i;
        if (i > 0) {
            return;
        }
        // The first pass only sums group counts so the array is sized exactly. For example,
        // wrappers holding 2 and 3 groups give a length of 5.
        io.bidmachine.media3.exoplayer.hls.q_2[] wrappers = mediaPeriod.t;
        int i2 = 0;
        for (io.bidmachine.media3.exoplayer.hls.q_2 wrapper : wrappers) {
            wrapper.j();
            i2 += wrapper.I.a;
        }
        io.bidmachine.media3.common.s0_2[] groups = new io.bidmachine.media3.common.s0_2[i2];
        int i3 = 0;
        // The second pass copies groups in wrapper order, and j() runs before every read of I, as
        // in the first pass. With the 2-and-3 example, the first wrapper fills slots 0 and 1 and
        // the second fills slots 2 to 4.
        for (io.bidmachine.media3.exoplayer.hls.q_2 wrapper : mediaPeriod.t) {
            wrapper.j();
            int i4 = wrapper.I.a;
            int i5 = 0;
            while (i5 < i4) {
                wrapper.j();
                groups[i3] = wrapper.I.a(i5);
                i5++;
                i3++;
            }
        }
        // s is assigned before q.f is called, so the callback already sees the finished
        // TrackGroupArray.
        mediaPeriod.s = new io.bidmachine.media3.exoplayer.source.TrackGroupArray(groups);
        mediaPeriod.q.f(mediaPeriod);
    }

    /**
     * The loader argument is ignored; the owning HLS period is handed to q.j instead.
     */
    @Override
    public void j(io.bidmachine.media3.exoplayer.source.b1 loader) {
        io.bidmachine.media3.exoplayer.hls.HlsMediaPeriod mediaPeriod = (io.bidmachine.media3.exoplayer.hls.HlsMediaPeriod) this.delegate;
        mediaPeriod.q.j(mediaPeriod);
    }

    /**
     * obj must be an AppSetIdInfo or the cast throws. The id is stored only when getScope()
     * returns 2; for any other scope the previous value of b is kept.
     */
    @Override
    public void onSuccess(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        if (appSetIdInfo.getScope() == 2) {
            ((cd) this.delegate).b = appSetIdInfo.getId();
        }
    }

    /**
     * Does nothing when the activity has no request. Otherwise the internal listener is queued
     * through CoreExecutor and the process callback is told directly, so the two steps are not run
     * by the same call path.
     */
    public void onVastFinished(VastEvent vastEvent) {
        VastActivity vastActivity = (VastActivity) this.delegate;
        VastRequest vastRequest = vastActivity.vastRequest;
        if (vastRequest != null) {
            // getClass() acts as a null check: a null event throws NullPointerException before any
            // callback runs.
            vastEvent.getClass();
            InternalListener internalListener = vastRequest.internalListener;
            if (internalListener != null) {
                CoreExecutor.execute(new ListenerTask(internalListener, 1));
            }
            ((AdProcessCallback) ((ProcessCallbackHolder) vastRequest.callbackHolder).callback).processFinished();
        }
    }

    /**
     * Only enabled calls a(flag) on the delegate. A disabled call changes nothing, and its only
     * effect is the null check from getClass().
     */
    public void applyFlag(int flag, boolean enabled) {
        a22 flags = (a22) this.delegate;
        if (enabled) {
            flags.a(flag);
        } else {
            flags.getClass();
        }
    }

    @Override
    public long m() {
        return 0L;
    }

    /**
     * Returns the delegate cast to the DRM session type, so an instance built around anything else
     * throws ClassCastException here.
     */
    public io.bidmachine.media3.exoplayer.drm.d getDrmSession() {
        return (io.bidmachine.media3.exoplayer.drm.d) this.delegate;
    }

    public io.bidmachine.media3.exoplayer.drm.k_2 getDrmSessionManager() {
        return null;
    }

    /**
     * Never reads the delegate. A null MIME type, or one that e0_2.m rejects, gets b with first
     * argument 0. A known image type gets 4 when the platform level allows it and 1 otherwise.
     */
    public int getFormatSupport(io.bidmachine.media3.common.Format format) {
        String mimeType = format.n;
        // The null test has to come first, because the string switch below would throw
        // NullPointerException on a null value.
        if (mimeType == null || !io.bidmachine.media3.common.e0_2.m(mimeType)) {
            return io.bidmachine.media3.exoplayer.c_2.b(0, 0, 0, 0);
        }
        String sampleMimeType = format.n;
        int sdkInt = io.bidmachine.media3.common.util.t_2.a;
        int typeIndex = -1;
        // Maps each supported image MIME type to an index. Unlisted types keep -1 and end in the
        // default branch, which returns b with first argument 1.
        switch (sampleMimeType) {
            case "image/heic":
                typeIndex = 0;
                break;
            case "image/heif":
                typeIndex = 1;
                break;
            case "image/jpeg":
                typeIndex = 2;
                break;
            case "image/avif":
                typeIndex = 3;
                break;
            case "image/bmp":
                typeIndex = 4;
                break;
            case "image/webp":
                typeIndex = 5;
                break;
            case "image/png":
                typeIndex = 6;
                break;
        }
        switch (typeIndex) {
            case 0:
            case 1:
                // HEIC and HEIF need SDK 26 or later. On SDK 25, for example, the result is b with
                // first argument 1.
                if (sdkInt >= 26) {
                    break;
                }
                return io.bidmachine.media3.exoplayer.c_2.b(1, 0, 0, 0);
            case 2:
            // JPEG, BMP, WebP and PNG need no level check and always fall through to the final
            // result, b with first argument 4.
            case 4:
            case 5:
            case 6:
                break;
            case 3:
                // AVIF needs SDK 34: on SDK 33 index 3 fails the check and returns b with first
                // argument 1, while on 34 it reaches b with first argument 4.
                if (sdkInt >= 34) {
                    break;
                }
                return io.bidmachine.media3.exoplayer.c_2.b(1, 0, 0, 0);
            default:
                return io.bidmachine.media3.exoplayer.c_2.b(1, 0, 0, 0);
        }
        return io.bidmachine.media3.exoplayer.c_2.b(4, 0, 0, 0);
    }

    /**
     * The argument is ignored; the delegate is returned as the manifest object for every value.
     */
    @Override
    public io.bidmachine.media3.exoplayer.dash.manifest.j q(long value) {
        return (io.bidmachine.media3.exoplayer.dash.manifest.j) this.delegate;
    }

    /**
     * Marks the response Busy when the holder's request is still live and Idle otherwise. If it
     * can be cached, it goes into the shared AdResponseManager list under that manager's lock,
     * with eviction that respects per-ads-type retain and size limits. A live response is then
     * passed to the pending request; an inactive one is released.
     */
    @Override
    public void handleAdResponse(AdResponse adResponse) {
        boolean inactive = false;
        com.google.android.gms.internal.consent_sdk.m_2 requestHolder =
                (com.google.android.gms.internal.consent_sdk.m_2) delegate;
        // The request counts as inactive when either atomic flag h or g is set, or when the weak
        // reference f no longer holds an object.
        if (((AtomicBoolean) requestHolder.h).get() || ((AtomicBoolean) requestHolder.g).get()
                || ((WeakReference) requestHolder.f).get() == null) {
            inactive = true;
        }
        // The status is fixed before caching, so the eviction rules below know whether the new
        // entry is Busy.
        adResponse.setStatus(inactive ? AdResponseStatus.Idle : AdResponseStatus.Busy);
        AdResponseManager responseManager = AdResponseManager.getInstance();
        if (adResponse.canCache()) {
            CoreLogger.log("AdResponseManager", new MessageSupplier(18, adResponse));
            // The scan and any add or remove happen in one block on responseManager.lock, so other
            // code locking it never sees a half-updated list.
            synchronized (responseManager.lock) {
                AdRequestParameters adRequestParameters = adResponse.getAdRequestParameters();
                ArrayList responses = responseManager.responses;
                int size = responses.size();
                AdResponse busyResponse = null;
                AdResponse cheapestIdleResponse = null;
                int busyCount = 0;
                int matchedCount = 0;
                for (int index = 0; index < size; index++) {
                    AdResponse cachedResponse = (AdResponse) responses.get(index);
                    // Only cached responses whose request parameters match the new one count
                    // toward the limits; others are skipped entirely.
                    if (!adRequestParameters.isParametersMatched(cachedResponse.getAdRequestParameters())) {
                        continue;
                    }
                    matchedCount++;
                    if (cachedResponse.getStatus() == AdResponseStatus.Idle) {
                        // A strictly lower price is needed to replace the current candidate, so
                        // among equal prices the earliest in the list wins.
                        if (cheapestIdleResponse == null
                                || cheapestIdleResponse.getPrice() > cachedResponse.getPrice()) {
                            cheapestIdleResponse = cachedResponse;
                        }
                    } else if (cachedResponse.getStatus() == AdResponseStatus.Busy) {
                        busyCount++;
                        // Only the first Busy response in list order is kept as the demotion
                        // target, while busyCount counts all of them.
                        if (busyResponse == null) {
                            busyResponse = cachedResponse;
                        }
                    }
                }
                // Response that may be evicted to make room for the new one
                AdResponse replaceCandidate = cheapestIdleResponse;
                // Demotion is considered only when the new response is itself Busy and at least
                // one matching Busy response is cached.
                if (adResponse.getStatus() == AdResponseStatus.Busy && busyResponse != null) {
                    String adsTypeName = adRequestParameters.getAdsType().getName();
                    AdCachePlacementControl control =
                            (AdCachePlacementControl) AdResponseManager.placementControls.get(adsTypeName);
                    int maxRetainCount = control != null ? control.getMaxRetainCount() : 0;
                    // The retain limit falls back to 2 when there is no control for the ads type
                    // or its value is 0 or less. For example, two cached Busy responses plus a new
                    // Busy one reach that limit, so the first Busy one becomes Idle.
                    if (busyCount >= (maxRetainCount <= 0 ? 2 : maxRetainCount)) {
                        busyResponse.setStatus(AdResponseStatus.Idle);
                        // After demotion the cheaper of the cheapest Idle response and the demoted
                        // one becomes the eviction candidate, and a tie goes to the Idle one. For
                        // example, Idle at 1.0 and demoted at 2.0 picks the Idle response.
                        if (cheapestIdleResponse != null
                                && !(cheapestIdleResponse.getPrice() > busyResponse.getPrice())) {
                            replaceCandidate = cheapestIdleResponse;
                        } else {
                            replaceCandidate = busyResponse;
                        }
                    }
                }
                String adsTypeName = adRequestParameters.getAdsType().getName();
                AdCachePlacementControl control =
                        (AdCachePlacementControl) AdResponseManager.placementControls.get(adsTypeName);
                int maxCacheSize = control != null ? control.getMaxCacheSize() : 0;
                // The size limit falls back to 8 in the same way. With no candidate the new
                // response is still added, so the matching count can go past the limit.
                if (matchedCount >= (maxCacheSize <= 0 ? 8 : maxCacheSize) && replaceCandidate != null) {
                    // Equal price is enough to replace. For example, with the candidate at 1.0, a
                    // new response at 1.0 or 1.5 evicts it, while one at 0.5 is not cached at all
                    // but is still delivered below.
                    if (adResponse.getPrice() >= replaceCandidate.getPrice()) {
                        // The evicted response is told it expired before it leaves the list.
                        replaceCandidate.notifyExpired(true);
                        responseManager.responses.remove(replaceCandidate);
                        responseManager.responses.add(adResponse);
                    }
                } else {
                    responseManager.responses.add(adResponse);
                }
            }
        }
        // An inactive response goes through the caching step above and is then released, and the
        // network manager and request callback are not told.
        if (inactive) {
            adResponse.release();
        } else {
            ((NetworkAdUnitManager) requestHolder.e_3).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
            // Re-reads the holder from the delegate rather than reusing the earlier reference.
            requestHolder = (com.google.android.gms.internal.consent_sdk.m_2) this.delegate;
            AuctionCallback callback = requestHolder.n();
            if (callback != null) {
                AuctionRequestCallback requestCallback = (AuctionRequestCallback) callback;
                AdRequest adRequest = requestCallback.adRequest;
                // The auction URL is set on the request before success is processed.
                adRequest.setAuctionUrl(requestCallback.auctionUrl);
                adRequest.processApiRequestSuccess(adResponse);
            } else {
                // With no waiting callback, the response is marked Idle, so later cache scans
                // treat it as idle rather than busy.
                adResponse.setStatus(AdResponseStatus.Idle);
            }
            // m() runs after a live result whether or not a callback was found, as on the failure
            // path.
            requestHolder.m();
        }
    }

    /**
     * Accepts the event without acting on it or reading the delegate.
     */
    public void onDrmSessionAcquired(io.bidmachine.media3.exoplayer.drm.f event) {
    }

    /**
     * Like onDrmSessionAcquired, takes no action for any event.
     */
    public void onDrmSessionEvent(io.bidmachine.media3.exoplayer.drm.f event) {
    }

    /**
     * The delegate must be the mkv c_2 extractor. Ids 161 and 163 drive a block state machine in
     * J: 0 starts a block, 1 reads the header and lace sizes, and 2 holds the sizes while samples
     * are read. Other known ids copy raw bytes into track fields, and any unknown id throws a
     * parse exception.
     */
    public void readBlock(int eventCode, int size, io.bidmachine.media3.extractor.ExtractorInput input)
            throws io.bidmachine.media3.common.f0_2 {
        io.bidmachine.media3.extractor.mkv.c_2 extractor = (io.bidmachine.media3.extractor.mkv.c_2) this.delegate;
        io.bidmachine.media3.extractor.mkv.d reader = extractor.b;
        SparseArray tracks = extractor.c;
        io.bidmachine.media3.common.util.ParsableByteArray seekIdScratch = extractor.k;
        io.bidmachine.media3.common.util.ParsableByteArray blockScratch = extractor.i;
        // Only a new block (J 0) reads P, the key later looked up in tracks, and Q, the byte count
        // already consumed and later subtracted from size. It also clears L and the block scratch,
        // then moves to state 1.
        if (eventCode == 161 || eventCode == 163) {
            if (extractor.J == 0) {
                extractor.P = (int) reader.b(input, false, true, 8);
                extractor.Q = reader.c;
                extractor.L = -9223372036854775807L;
                extractor.J = 1;
                blockScratch.C(0);
            }
            io.bidmachine.media3.extractor.mkv.b_2 track =
                    (io.bidmachine.media3.extractor.mkv.b_2) tracks.get(extractor.P);
            // A block whose key matches no track has its remaining size - Q bytes skipped and J
            // reset to 0, so the next block starts cleanly.
            if (track == null) {
                input.skipFully(size - extractor.Q);
                extractor.J = 0;
                return;
            }
            // Throws NullPointerException if the track's Z field is null, before any header is
            // parsed.
            track.Z.getClass();
            if (extractor.J == 1) {
                extractor.h(input, 3);
                // Bits 1 and 2 of header byte 2 select the lacing mode, 0 to 3. For example, a
                // byte of 0x06 gives 3 and 0x02 gives 1.
                int lacing = (blockScratch.a[2] & 6) >> 1;
                if (lacing == 0) {
                    // Without lacing the block holds one sample, whose size is what remains after
                    // Q and the 3 header bytes. For example, size 100 with Q 1 gives 96.
                    extractor.N = 1;
                    int[] sizes = extractor.O;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        // The sizes array is reused when large enough and otherwise grown to at
                        // least the needed length, doubling where that is larger.
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    extractor.O = sizes;
                    sizes[0] = size - extractor.Q - 3;
                } else {
                    extractor.h(input, 4);
                    // Header byte 3 stores the sample count minus one, so 0 means 1 sample and 255
                    // means 256.
                    int sampleCount = (blockScratch.a[3] & 0xff) + 1;
                    extractor.N = sampleCount;
                    int[] sizes = extractor.O;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    extractor.O = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            int index = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = extractor.N - 1;
                                laceSizes = extractor.O;
                                if (index >= lastIndex) {
                                    break;
                                }
                                laceSizes[index] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    extractor.h(input, nextHeaderSize);
                                    // Each header byte is added to the current lace until a byte
                                    // below 255 ends it. For example, bytes 255 then 40 give a
                                    // lace of 295 and advance headerSize by 2.
                                    int byteValue = blockScratch.a[headerSize] & 0xff;
                                    int laceSize = extractor.O[index] += byteValue;
                                    if (byteValue != 255) {
                                        totalSize += laceSize;
                                        index++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last lace is not stored in the header; it gets whatever the
                            // element holds beyond Q, the header bytes and the earlier laces. For
                            // example, size 1000, Q 1, headerSize 6 and earlier laces of 295 leave
                            // 698.
                            laceSizes[lastIndex] = size - extractor.Q - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw io.bidmachine.media3.common.f0_2.a(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences
                            int index = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = extractor.N - 1;
                                laceSizes = extractor.O;
                                if (index >= lastIndex) {
                                    break;
                                }
                                laceSizes[index] = 0;
                                int position = headerSize + 1;
                                extractor.h(input, position);
                                // A zero first byte carries no length marker, so the varint length
                                // cannot be found and parsing stops.
                                if (blockScratch.a[headerSize] == 0) {
                                    throw io.bidmachine.media3.common.f0_2.a(null, "No valid varint length mask found");
                                }
                                int lengthIndex = 0;
                                int nextHeaderSize;
                                long readValue;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L;
                                        nextHeaderSize = position;
                                        break;
                                    }
                                    // The position of the first set bit, counted from the top,
                                    // gives how many extra bytes follow. A leading 1 means a
                                    // 1-byte value, and 01 means 2 bytes.
                                    int lengthMask = 1 << (7 - lengthIndex);
                                    if ((blockScratch.a[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    nextHeaderSize = position + lengthIndex;
                                    extractor.h(input, nextHeaderSize);
                                    // The marker bit is masked off and the following bytes are
                                    // appended big-endian. For example, the single byte 0xBF
                                    // yields 63.
                                    readValue = blockScratch.a[headerSize] & 0xff & ~lengthMask;
                                    for (; position < nextHeaderSize; position++) {
                                        readValue = (readValue << 8) | (blockScratch.a[position] & 0xff);
                                    }
                                    if (index > 0) {
                                        // Laces after the first are signed differences:
                                        // subtracting 2^(7*len+6) - 1 centres the range. With a
                                        // 1-byte varint the bias is 63, so 0xBF gives 0, meaning
                                        // the same size as the previous lace.
                                        readValue -= (1L << (lengthIndex * 7 + 6)) - 1L;
                                    }
                                    break;
                                }
                                // Values that do not fit in an int are rejected before the cast,
                                // so they cannot wrap.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw io.bidmachine.media3.common.f0_2.a(null,
                                            "EBML lacing sample size out of range.");
                                }
                                int laceSize = (int) readValue;
                                int[] currentSizes = extractor.O;
                                if (index != 0) {
                                    // A difference is added to the previous lace size; only the
                                    // first lace holds its size directly.
                                    laceSize += currentSizes[index - 1];
                                }
                                currentSizes[index] = laceSize;
                                totalSize += laceSize;
                                index++;
                                headerSize = nextHeaderSize;
                            }
                            laceSizes[lastIndex] = size - extractor.Q - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing
                        int laceDataSize = size - extractor.Q - 4;
                        int count = extractor.N;
                        Arrays.fill(sizes, 0, count, laceDataSize / count);
                    }
                }
                byte[] header = blockScratch.a;
                // header[0] is a signed byte, so the shift keeps its sign and the timecode is a
                // signed 16-bit value. For example, bytes 0xFF 0xFE give -2.
                int high = header[0] << 8;
                int timecode = header[1] & 0xff | high;
                long clusterTimecode = extractor.E;
                // K is the block offset passed through j() plus E, the cluster base that id 231
                // sets in readLongElement.
                extractor.K = extractor.j(timecode) + clusterTimecode;
                // R is 1 when track.e is 2, or when this is a 163 block with bit 0x80 of header
                // byte 2 set; otherwise it is 0.
                extractor.R = track.e != 2 && (eventCode != 163 || (blockScratch.a[2] & 0x80) != 128) ? 0 : 1;
                extractor.J = 2;
                extractor.M = 0;
            }
            // For a 163 block every sample is read and handed to f at once, each offset by M *
            // track.f / 1000 from K. For example, track.f 20000 and M 2 add 40. J then returns to
            // 0.
            if (eventCode == 163) {
                while (true) {
                    int sampleIndex = extractor.M;
                    if (sampleIndex >= extractor.N) {
                        break;
                    }
                    int sampleSize = extractor.k(input, track, extractor.O[sampleIndex], false);
                    long blockTime = extractor.K;
                    extractor.f(track, extractor.M * track.f / 1000 + blockTime, extractor.R, sampleSize, 0);
                    extractor.M++;
                }
                extractor.J = 0;
                return;
            }
            // For a 161 block k() is called with true and its result replaces each stored size,
            // while J stays 2, so a following 165 element is still taken for this block.
            while (true) {
                int sampleIndex = extractor.M;
                if (sampleIndex >= extractor.N) {
                    return;
                }
                int[] sampleSizes = extractor.O;
                sampleSizes[sampleIndex] = extractor.k(input, track, sampleSizes[sampleIndex], true);
                extractor.M++;
            }
        }
        if (eventCode != 165) {
            if (eventCode != 16877) {
                if (eventCode != 16981) {
                    if (eventCode != 18402) {
                        if (eventCode != 21419) {
                            if (eventCode != 25506) {
                                if (eventCode != 30322) {
                                    StringBuilder stringBuilder = new StringBuilder("Unexpected id: ");
                                    stringBuilder.append(eventCode);
                                    throw io.bidmachine.media3.common.f0_2.a(null, stringBuilder.toString());
                                }
                                // Each binary track field below first calls e(eventCode), then
                                // reads exactly size bytes into a new array on x.
                                extractor.e(eventCode);
                                extractor.x.x = new byte[size];
                                input.readFully(extractor.x.x, 0, size);
                                return;
                            }
                            extractor.e(eventCode);
                            extractor.x.l = new byte[size];
                            input.readFully(extractor.x.l, 0, size);
                            return;
                        }
                        // The value is right-aligned in a zeroed 4-byte buffer so shorter fields
                        // keep leading zeros. A 2-byte field, for example, fills bytes 2 and 3.
                        // This relies on size being at most 4.
                        Arrays.fill(seekIdScratch.a, (byte) 0);
                        input.readFully(seekIdScratch.a, 4 - size, size);
                        seekIdScratch.F(0);
                        extractor.z = (int) seekIdScratch.v();
                        return;
                    }
                    // The key bytes are read before e(eventCode) runs, and then wrapped in a
                    // CryptoData with mode 1 and zero pattern counts.
                    byte[] keyId = new byte[size];
                    input.readFully(keyId, 0, size);
                    extractor.e(eventCode);
                    extractor.x.k = new io.bidmachine.media3.extractor.CryptoData(1, keyId, 0, 0);
                    return;
                }
                extractor.e(eventCode);
                extractor.x.j = new byte[size];
                input.readFully(extractor.x.j, 0, size);
                return;
            }
            extractor.e(eventCode);
            // eventCode is reused to hold x.h, the value id 16871 stored in readLongElement. Only
            // two specific values keep the bytes in x.P; any other value skips them.
            eventCode = extractor.x.h;
            if (eventCode == 1685485123 || eventCode == 1685480259) {
                extractor.x.P = new byte[size];
                input.readFully(extractor.x.P, 0, size);
                return;
            } else {
                input.skipFully(size);
                return;
            }
        }
        // Supplemental data is read only while a block is open in state 2. It is kept when S, set
        // by id 238, is 4 and the block's track codec is V_VP9; otherwise it is skipped.
        if (extractor.J == 2) {
            io.bidmachine.media3.extractor.mkv.b_2 blockTrack =
                    (io.bidmachine.media3.extractor.mkv.b_2) tracks.get(extractor.P);
            io.bidmachine.media3.common.util.ParsableByteArray supplementalData = extractor.p;
            if (extractor.S == 4 && "V_VP9".equals(blockTrack.c)) {
                supplementalData.C(size);
                input.readFully(supplementalData.a, 0, size);
                return;
            }
            input.skipFully(size);
        }
    }

    /**
     * The delegate must be the mkv c_2 extractor. Each known id either stores the value, converted
     * where needed, on the extractor or its current track x, or checks that a version or algorithm
     * value is supported. Ids that change x call e(id) first, and 179 and 241 call d(id) before
     * touching F or G. Unknown ids are ignored silently.
     */
    public void readLongElement(int id, long value) throws io.bidmachine.media3.common.f0_2 {
        io.bidmachine.media3.extractor.mkv.c_2 extractorImpl = (io.bidmachine.media3.extractor.mkv.c_2) this.delegate;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractorImpl.e(id);
                        extractorImpl.x.e = (int) value;
                        return;
                    case 136:
                        extractorImpl.e(id);
                        extractorImpl.x.X = value == 1;
                        return;
                    case 155:
                        // Times for 155, 179 and 231 pass through j() before they are stored, so
                        // L, F and E hold converted values, not raw ticks.
                        extractorImpl.L = extractorImpl.j(value);
                        return;
                    case 159:
                        extractorImpl.e(id);
                        extractorImpl.x.Q = (int) value;
                        return;
                    case 176:
                        extractorImpl.e(id);
                        extractorImpl.x.n = (int) value;
                        return;
                    case 179:
                        extractorImpl.d(id);
                        extractorImpl.F.a(extractorImpl.j(value));
                        return;
                    case 186:
                        extractorImpl.e(id);
                        extractorImpl.x.o = (int) value;
                        return;
                    case 215:
                        extractorImpl.e(id);
                        extractorImpl.x.d = (int) value;
                        return;
                    case 231:
                        extractorImpl.E = extractorImpl.j(value);
                        return;
                    case 238:
                        extractorImpl.S = (int) value;
                        return;
                    case 241:
                        // Only the first 241 value is recorded; H then stays true and later values
                        // are dropped.
                        if (!extractorImpl.H) {
                            extractorImpl.d(id);
                            extractorImpl.G.a(value);
                            extractorImpl.H = true;
                            return;
                        }
                        return;
                    case 251:
                        // The value is not read; the presence of id 251 alone sets T.
                        extractorImpl.T = true;
                        return;
                    case 16871:
                        extractorImpl.e(id);
                        extractorImpl.x.h = (int) value;
                        return;
                    case 16980:
                        // Ids 16980, 17029, 17143, 18401 and 18408 only validate. An unsupported
                        // value throws a parse exception naming the field, for example
                        // DocTypeReadVersion 3, and an accepted value stores nothing.
                        if (value != 3) {
                            StringBuilder message = new StringBuilder("ContentCompAlgo ");
                            message.append(value);
                            message.append(" not supported");
                            throw io.bidmachine.media3.common.f0_2.a(null, message.toString());
                        }
                        return;
                    case 17029:
                        if (value < 1 || value > 2) {
                            StringBuilder message = new StringBuilder("DocTypeReadVersion ");
                            message.append(value);
                            message.append(" not supported");
                            throw io.bidmachine.media3.common.f0_2.a(null, message.toString());
                        }
                        return;
                    case 17143:
                        if (value != 1) {
                            StringBuilder message = new StringBuilder("EBMLReadVersion ");
                            message.append(value);
                            message.append(" not supported");
                            throw io.bidmachine.media3.common.f0_2.a(null, message.toString());
                        }
                        return;
                    case 18401:
                        if (value != 5) {
                            StringBuilder message = new StringBuilder("ContentEncAlgo ");
                            message.append(value);
                            message.append(" not supported");
                            throw io.bidmachine.media3.common.f0_2.a(null, message.toString());
                        }
                        return;
                    case 18408:
                        if (value != 1) {
                            StringBuilder message = new StringBuilder("AESSettingsCipherMode ");
                            message.append(value);
                            message.append(" not supported");
                            throw io.bidmachine.media3.common.f0_2.a(null, message.toString());
                        }
                        return;
                    case 21420:
                        // A is stored relative to s: a value of 100 with s 2000 gives 2100.
                        extractorImpl.A = value + extractorImpl.s;
                        return;
                    case 21432:
                        extractorImpl.e(id);
                        id = (int) value;
                        // Only 0, 1, 3 and 15 are mapped, to 0, 2, 1 and 3; any other value leaves
                        // x.y unchanged.
                        if (id == 0) {
                            extractorImpl.x.y = 0;
                            return;
                        } else if (id == 1) {
                            extractorImpl.x.y = 2;
                            return;
                        } else if (id == 3) {
                            extractorImpl.x.y = 1;
                            return;
                        } else if (id == 15) {
                            extractorImpl.x.y = 3;
                            return;
                        } else {
                            return;
                        }
                    case 21680:
                        extractorImpl.e(id);
                        extractorImpl.x.q = (int) value;
                        return;
                    case 21682:
                        extractorImpl.e(id);
                        extractorImpl.x.s = (int) value;
                        return;
                    case 21690:
                        extractorImpl.e(id);
                        extractorImpl.x.r = (int) value;
                        return;
                    case 21930:
                        extractorImpl.e(id);
                        extractorImpl.x.W = value == 1;
                        return;
                    case 21938:
                        extractorImpl.e(id);
                        // Setting p also sets x.z, as id 21947 does below.
                        extractorImpl.x.z = true;
                        extractorImpl.x.p = (int) value;
                        return;
                    case 21998:
                        extractorImpl.e(id);
                        extractorImpl.x.g = (int) value;
                        return;
                    case 22186:
                        extractorImpl.e(id);
                        extractorImpl.x.T = value;
                        return;
                    case 22203:
                        extractorImpl.e(id);
                        extractorImpl.x.U = value;
                        return;
                    case 25188:
                        extractorImpl.e(id);
                        extractorImpl.x.R = (int) value;
                        return;
                    case 30114:
                        extractorImpl.U = value;
                        return;
                    case 30321:
                        extractorImpl.e(id);
                        id = (int) value;
                        // Values 0 to 3 are stored as they are; larger values leave x.t unchanged.
                        if (id == 0) {
                            extractorImpl.x.t = 0;
                            return;
                        } else if (id == 1) {
                            extractorImpl.x.t = 1;
                            return;
                        } else if (id == 2) {
                            extractorImpl.x.t = 2;
                            return;
                        } else if (id == 3) {
                            extractorImpl.x.t = 3;
                            return;
                        } else {
                            return;
                        }
                    case 2352003:
                        extractorImpl.e(id);
                        extractorImpl.x.f = (int) value;
                        return;
                    case 2807729:
                        extractorImpl.t = value;
                        return;
                    default:
                        switch (id) {
                            case 21945:
                                extractorImpl.e(id);
                                id = (int) value;
                                // The two accepted values are swapped: 1 stores 2 and 2 stores 1,
                                // and anything else is ignored.
                                if (id == 1) {
                                    extractorImpl.x.C = 2;
                                    return;
                                } else if (id == 2) {
                                    extractorImpl.x.C = 1;
                                    return;
                                } else {
                                    return;
                                }
                            case 21946:
                                extractorImpl.e(id);
                                id = io.bidmachine.media3.common.g.g((int) value);
                                // g.g returns -1 for values it does not map, and those leave x.B
                                // unchanged.
                                if (id != -1) {
                                    extractorImpl.x.B = id;
                                    return;
                                }
                                return;
                            case 21947:
                                extractorImpl.e(id);
                                extractorImpl.x.z = true;
                                id = io.bidmachine.media3.common.g.f((int) value);
                                // x.z is set even when g.f returns -1 and x.A keeps its old value.
                                if (id != -1) {
                                    extractorImpl.x.A = id;
                                    return;
                                }
                                return;
                            case 21948:
                                extractorImpl.e(id);
                                extractorImpl.x.D = (int) value;
                                return;
                            case 21949:
                                extractorImpl.e(id);
                                extractorImpl.x.E = (int) value;
                                return;
                            default:
                                return;
                        }
                }
            } else if (value != 1) {
                StringBuilder stringBuilder = new StringBuilder("ContentEncodingScope ");
                stringBuilder.append(value);
                stringBuilder.append(" not supported");
                throw io.bidmachine.media3.common.f0_2.a(null, stringBuilder.toString());
            }
        } else if (value != 0) {
            StringBuilder stringBuilder2 = new StringBuilder("ContentEncodingOrder ");
            stringBuilder2.append(value);
            stringBuilder2.append(" not supported");
            throw io.bidmachine.media3.common.f0_2.a(null, stringBuilder2.toString());
        }
    }
}
