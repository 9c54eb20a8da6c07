/*
 * Runs one fixed action, chosen by an integer kind, on one target object, so many different
 * deferred jobs can share a single Runnable type. The constructor stores kind and target, and run
 * switches on kind and casts target to the type that branch expects; a target of the wrong type
 * for its kind fails with a ClassCastException only when run executes. The branches release ad
 * views, players and surfaces, deliver ad load results, update a bandwidth meter after a network
 * type change, count down a pending future and report a request timeout. Any kind without its own
 * case falls through to the default branch.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.ads.mediation.e;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.t32;
import com.google.android.gms.internal.firebase_auth_api.g;
import com.inmobi.ads.InMobiAudio;
import com.vungle.ads.internal.session.b_2;
import com.vungle.ads.internal.ui.x_2;

import errors.ErrorHandler;

import io.bidmachine.ads.networks.gam.l_2;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallResultHandler;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.LoadedAdInfo;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j;
import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.i;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.mraid.MraidWebViewHolder;
import io.bidmachine.iab.mraid.o_2;
import io.bidmachine.iab.mraid.y_2;
import io.bidmachine.media3.common.audio.MediaUtil;
import io.bidmachine.media3.common.util.t_2;
import io.bidmachine.media3.exoplayer.analytics.f;
import io.bidmachine.media3.exoplayer.audio.s_2;
import io.bidmachine.media3.exoplayer.PlayerMessage;
import io.bidmachine.media3.exoplayer.r_2;
import io.bidmachine.media3.exoplayer.w_2;
import io.bidmachine.media3.ui.PlayerView;
import io.bidmachine.n1;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

/**
 * Instances hold no mutable state of their own, so running the same runner twice repeats the same
 * action on the same target; whether that is harmless depends on the branch.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run; values 0 to 28 have their own case and every other value,
     * negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what the branch for kind expects.
     */
    public final Object target;

    /**
     * Always yields kind 18, the message-delivery branch; the owner argument is not stored.
     */
    public TaskRunner(w_2 owner, PlayerMessage message) {
        kind = 18;
        this.target = message;
    }

    /**
     * Takes the target first and the kind second; the caller is responsible for pairing them
     * correctly.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Exceptions not caught inside a branch propagate out of run to whatever thread or executor
     * calls it.
     */
    @Override
    public final void run() {

        switch (kind) {
            case 0: b_2.b((File) target); break;
            case 1: ConstraintTrackingWorker.a((ConstraintTrackingWorker) target); break;
            case 2: InMobiAudio.a((InMobiAudio) target); break;
            case 3: x_2.a(true, (x_2) target); break;

            case 4: {
                l_2 task = ((l_2) target);
                // The try keeps any Throwable from b() inside run and hands it to
                // io.bidmachine.core.a_2.i; case 5 does the same for a CachedAd.
                try {
                    task.b();
                } catch (Throwable th2) {
                    io.bidmachine.core.a_2.i(th2);
                }
            }; break;
            case 5: {
                CachedAd task = ((CachedAd) target);
                try {
                    task.b();
                } catch (Throwable th2) {
                    io.bidmachine.core.a_2.i(th2);
                }
            }; break;
            case 6: {
                e multiformatRequest = (e) target;
                // The queue reads its BaseAdView from field l; with no view the result stays null
                // and the load is still reported.
                d adQueue = (d) multiformatRequest.b;
                BaseAdView adView = adQueue.l;
                LoadedAdInfo adResponse = null;
                if (adView != null) {
                    // The price and the response text are both optional; when only one is
                    // available, LoadedAdInfo is built with null for the other.
                    Waterfall.Result.EstimatedPrice estimatedPrice = j.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, adView);
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String responseId = responseInfo != null ? responseInfo.toString() : null;
                    // A LoadedAdInfo is created only when at least one part exists. For example, a
                    // null price and a null ResponseInfo leave adResponse null, and null is passed
                    // to both callbacks.
                    if (estimatedPrice != null || responseId != null) {
                        adResponse = new LoadedAdInfo(estimatedPrice, responseId);
                    }
                }
                // The queue is told first, then the WaterfallResultHandler stored in
                // multiformatRequest.c receives the same queue and result.
                adQueue.onLoaded(adResponse);
                ((WaterfallResultHandler) multiformatRequest.c).onLoadSuccess(adQueue, adResponse);
            }; break;
            // Same steps as case 6, using the v22_0_0 queue class and its j.c price reader.
            case 7: {
                e multiformatRequest = (e) target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d adQueue = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d) multiformatRequest.b;
                BaseAdView adView = adQueue.l;
                LoadedAdInfo adResponse = null;
                if (adView != null) {
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.j.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, adView);
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String responseId = responseInfo != null ? responseInfo.toString() : null;
                    if (estimatedPrice != null || responseId != null) {
                        adResponse = new LoadedAdInfo(estimatedPrice, responseId);
                    }
                }
                adQueue.onLoaded(adResponse);
                ((WaterfallResultHandler) multiformatRequest.c).onLoadSuccess(adQueue, adResponse);
            }; break;
            // Same steps again with the v23_0_0 classes and i.c as the price reader.
            case 8: {
                e multiformatRequest = (e) target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d adQueue = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d) multiformatRequest.b;
                BaseAdView adView = adQueue.l;
                LoadedAdInfo adResponse = null;
                if (adView != null) {
                    Waterfall.Result.EstimatedPrice estimatedPrice = i.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, adView);
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String responseId = responseInfo != null ? responseInfo.toString() : null;
                    if (estimatedPrice != null || responseId != null) {
                        adResponse = new LoadedAdInfo(estimatedPrice, responseId);
                    }
                }
                adQueue.onLoaded(adResponse);
                ((WaterfallResultHandler) multiformatRequest.c).onLoadSuccess(adQueue, adResponse);
            }; break;
            //Mraid
            case 9: {
                io.bidmachine.ads.networks.mraid.MraidNetworkAd adapter = (io.bidmachine.ads.networks.mraid.MraidNetworkAd) target;
                try {
                    // A failure in k() is caught, so the reference in b is cleared whether or not
                    // the release succeeded.
                    y_2 mraidView = adapter.b;
                    if (mraidView != null) {
                        mraidView.k();
                    }
                } catch (Throwable th2) {
                    io.bidmachine.core.a_2.i(th2);
                }
                adapter.b = null;
            }; break;
            case 10: {
                // Mirrors case 9: c is cast to o_2 and released, and it is cleared even if d()
                // throws.
                io.bidmachine.ads.networks.gam.e network = (io.bidmachine.ads.networks.gam.e) target;
                try {
                    o_2 nativeAd = (o_2) network.c;
                    if (nativeAd != null) {
                        nativeAd.d();
                    }
                } catch (Throwable th2) {
                    io.bidmachine.core.a_2.i(th2);
                }
                network.c = null;
            }; break;
            case 11: {
                io.bidmachine.ads.networks.vast.VastNetworkAd network = (io.bidmachine.ads.networks.vast.VastNetworkAd) target;

                // There is no catch here, so unlike cases 9 and 10, an exception from t() leaves
                // run before g is set to null.
                io.bidmachine.iab.vast.activity.p_2 vastPlayer = network.g;
                if (vastPlayer != null) {
                    vastPlayer.t();
                }
                network.g = null;
            }; break;
            //MRAID
            case 12: {
                MraidAdView adView = (MraidAdView) target;
                String content = adView.c;
                // A null or empty c skips the call entirely, so a() is only reached with actual
                // content.
                if (content != null && content.length() != 0) {
                    adView.a(new io.bidmachine.j(1, adView, null), content);
                }
            } break;
            //MRAID
            case 13: {
                MraidWebView webView = ((MraidWebViewHolder) target).d_3;
                // The helper call runs on the web view before destroy(), while the view is still
                // usable.
                io.bidmachine.util.q_2.S(webView);
                webView.destroy();
            }; break;
            case 14: {
                io.bidmachine.media3.common.util.l_2 runnable = (io.bidmachine.media3.common.util.l_2) target;
                // When the object read from runnable.a is null, the branch does nothing.
                io.bidmachine.media3.exoplayer.upstream.d bandwidthListener = (io.bidmachine.media3.exoplayer.upstream.d) runnable.a.get();
                if (bandwidthListener != null) {
                    // The value read here becomes the meter's new n once the checks below pass.
                    int oldNetworkType = runnable.c.b();
                    io.bidmachine.media3.exoplayer.upstream.e defaultBandwidthMeter = bandwidthListener.a;
                    synchronized (defaultBandwidthMeter) {
                        int networkTypeOverride = defaultBandwidthMeter.n;
                        // The update applies only when n is 0 or flag e is set, and then only if
                        // the type actually changed or o has not been filled yet. Example: n=0 and
                        // a new type of 4 proceeds; n=2 with e false is skipped.
                        if ((networkTypeOverride == 0 || defaultBandwidthMeter.e)
                                && (networkTypeOverride != oldNetworkType || defaultBandwidthMeter.o == null)) {
                            defaultBandwidthMeter.n = oldNetworkType;
                            // For types 0, 1 and 8, n is updated but the estimate and counters are
                            // left untouched.
                            if (!(oldNetworkType == 1 || oldNetworkType == 0)) {
                                if (oldNetworkType == 8) {
                                } else {
                                    // The country code in o is resolved only once and is reused on
                                    // later type changes.
                                    if (defaultBandwidthMeter.o == null) {
                                        Context context = defaultBandwidthMeter.a;
                                        int i2 = t_2.a;
                                        String country = null;
                                        TelephonyManager telephonyManager = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                        if (telephonyManager != null) {
                                            country = telephonyManager.getNetworkCountryIso();
                                        }
                                        // When the telephony service is missing or reports no
                                        // country, the default locale's country is used instead.
                                        if (country == null || country.isEmpty()) {
                                            country = Locale.getDefault().getCountry();
                                        }
                                        defaultBandwidthMeter.o = Objects.requireNonNull(country);
                                    }
                                    // The bitrate estimate l is recomputed from the new type
                                    // before it is reported through b below.
                                    defaultBandwidthMeter.l = defaultBandwidthMeter.a(oldNetworkType);
                                    long nowMs = SystemClock.elapsedRealtime();
                                    // The elapsed time is reported only when g is positive, and is
                                    // truncated to int. For example, g=1, h=1000 and now=1500 pass
                                    // 500, together with the bytes counted in i.
                                    defaultBandwidthMeter.b(defaultBandwidthMeter.g > 0 ? (int) (nowMs - defaultBandwidthMeter.h) : 0, defaultBandwidthMeter.i, defaultBandwidthMeter.l);
                                    // Resetting the start time and the counters makes the next
                                    // measurement period begin at the moment of the type change.
                                    defaultBandwidthMeter.h = nowMs;
                                    defaultBandwidthMeter.i = 0L;
                                    defaultBandwidthMeter.k = 0L;
                                    defaultBandwidthMeter.j = 0L;
                                    io.bidmachine.media3.exoplayer.upstream.SlidingPercentile slidingPercentile = defaultBandwidthMeter.f;
                                    // Samples taken on the old network are discarded; c returns to
                                    // -1 and d and e_3 return to zero.
                                    slidingPercentile.a.clear();
                                    slidingPercentile.c = -1;
                                    slidingPercentile.d = 0;
                                    slidingPercentile.e_3 = 0;
                                }
                            }
                        }
                    }
                }
            } break;
            case 15: {
                // The receiver in c is unregistered from the context in b; on Android, this throws
                // if that receiver is not currently registered.
                com.google.android.exoplayer2.video.spherical.a_2 sphsensor = (com.google.android.exoplayer2.video.spherical.a_2) target;
                ((Context)sphsensor.b).unregisterReceiver((io.bidmachine.media3.exoplayer.a_2)sphsensor.c);
            } break;
            case 16: {
                io.bidmachine.media3.exoplayer.a_2 audioBecomingNoisyManager = (io.bidmachine.media3.exoplayer.a_2) target;
                // M(3, false) is called only while c.a is true.
                if (audioBecomingNoisyManager.c.a) {
                    audioBecomingNoisyManager.a.a.M(3, false);
                }
            } break;
            case 17: {
                r_2 player = (r_2) target;
                g sessionState = player.F;
                Context context = player.e;
                int i2 = t_2.a;
                // The new session id is stored in sessionState.b, then passed to the handler
                // wrapper inside a CallbackRunnable of kind 16.
                Integer audioSessionId = (Integer) (sessionState.b = MediaUtil.getAudioManager(context).generateAudioSessionId());
                ((io.bidmachine.media3.common.util.HandlerWrapper) sessionState.f)
                        .c(new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.CallbackRunnable(16, sessionState, audioSessionId));
            } break;
            case 18: {
                PlayerMessage message = (PlayerMessage) target;
                try {
                    synchronized (message) {}
                    try {
                        // The finally block marks the message with a(true) even when handleMessage
                        // throws, before any catch below runs.
                        message.a.handleMessage(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                } catch (io.bidmachine.media3.exoplayer.i error) {
                    io.bidmachine.media3.common.util.a_2.o("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", error);
                    ErrorHandler.handle(error);
                }
            } break;
            case 19: {
                f collector = (f) target;
                // The event is recorded through z first, and only then is d() called on f.
                collector.z(collector.u(), 1028, new io.bidmachine.media3.exoplayer.analytics.b_2(20));
                collector.f.d();
            } break;
            case 20: {
                io.bidmachine.media3.exoplayer.audio.q_2 audioSink = (io.bidmachine.media3.exoplayer.audio.q_2) target;
                // Once h0 reaches 300000 or more, the O0 flag is set on the object held in r.a.
                if (audioSink.h0 >= 300000L) {
                    ((s_2) audioSink.r.a).O0 = true;
                    // Resetting h0 means the flag is set again only after h0 climbs back to the
                    // threshold.
                    audioSink.h0 = 0L;
                }
            } break;
            case 21: ((n1) target).J(); break;
            case 22: {
                t32 future = (t32) target;
                Object lock = future.b;
                synchronized (lock) {
                    // All changes happen under the lock in b, and a set l makes the decrement a
                    // no-op.
                    if (!future.l) {
                        // This counts down k by one per run. Example: k=1 becomes 0 and calls a();
                        // k=0 becomes -1 and stores an IllegalStateException in m instead.
                        long remaining = future.k -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException error = new IllegalStateException();
                                synchronized (future.b) {
                                    future.m = error;
                                }
                            } else {
                                future.a();
                            }
                        }
                    }
                }
            } break;
            case 23: {
                io.bidmachine.media3.exoplayer.video.spherical.i sphericalView = (io.bidmachine.media3.exoplayer.video.spherical.i) target;
                Surface surface = sphericalView.h;
                if (surface != null) {
                    // Listeners receive J(null) before the surface is released, so they are
                    // notified while it is still valid.
                    for (io.bidmachine.media3.exoplayer.o_2 listener : (CopyOnWriteArrayList<io.bidmachine.media3.exoplayer.o_2>) sphericalView.a) {
                        listener.a.J(null);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run skip the listener calls and both
                // releases.
                sphericalView.g = null;
                sphericalView.h = null;
            } break;
            // These three cases each make a single call on the target with no error handling.
            case 24: ((io.bidmachine.media3.ui.d) target).d(false); break;
            case 25: ((io.bidmachine.media3.ui.r_2) target).o(); break;
            case 26: ((PlayerView) target).invalidate(); break;
            case 27: {
                Activity activity = (VideoPlayerActivity) target;
                try {
                    // A failure to change the window flags is handed to io.bidmachine.core.a_2.i
                    // rather than leaving run.
                    activity.getWindow().clearFlags(128);
                } catch (Exception error) {
                    io.bidmachine.core.a_2.i(error);
                }
            } break;
            //NetworkRequest
            case 28: ((io.bidmachine.util.network.RequestOutcome) target).a(true, null, new io.bidmachine.util.network.RequestError(new TimeoutException("NetworkRequest timeout reached"))); break;

            // Any kind not matched above lands here, so target must be a
            // com.vungle.ads.internal.ui.view.g for those values.
            default: com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) target); break;

        }
    }

}
