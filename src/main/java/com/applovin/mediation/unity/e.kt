/*
 * Packs one call into a Runnable to be run later: an integer kind picks the branch, and three
 * untyped slots b, c and d carry its arguments, which run() casts back to the types that branch
 * needs. Nothing is checked when the object is built, so a slot that does not match its kind fails
 * only as a cast error when run() executes. Most kinds hand their slots straight to a static
 * helper in an ad, analytics, media, login or messaging library. Kinds 8, 14 and 25 to 28, and the
 * default branch, do their own work, and several of them catch and report errors.
 */
package com.applovin.mediation.unity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaPeriodQueue
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.FirebaseMessagingService
import com.iab.omid.library.appodeal.adsession.ErrorType
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialAdBridge
import com.moloco.sdk.publisher.MolocoAdError
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequest
import io.bidmachine.AdsFormat
import io.bidmachine.BidMachine
import io.bidmachine.BidTokenCallback
import io.bidmachine.a2_2
import io.bidmachine.ads.networks.gam.c_2
import io.bidmachine.ads.networks.gam.l_2
import io.bidmachine.ads.networks.gam.n_2
import io.bidmachine.internal.SignalsEncoder as v0_2
import io.bidmachine.protobuf.sdk.MaskedSignals
import kotlin.jvm.internal.Ref
import loading.LoadCompletion
import media.MediaPeriodInfo
import app.consent.ParamMultiMap
import params.ReleasableEntry
import java.util.concurrent.Callable
import org.json.JSONObject

/** Runnable that performs one of several deferred calls, selected by [kind], on the stored arguments. */
class e(@JvmField val kind: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {
    /**
     * Parameters arrive as target, text, kind, extra and are stored as kind, b = target, c =
     * text, d = extra.
     */
    constructor(target: Any?, text: String?, kind: Int, extra: Any?) : this(kind, target, text, extra)
    /**
     * Always builds kind 19: first goes to b, text to c and second to d, and case 19 reads them
     * back in the order text, first, second.
     */
    constructor(text: String?, first: JSONObject?, second: JSONObject?) : this(19, first, text, second)

    /**
     * Each branch does its own casts. A value of the wrong type throws a ClassCastException here,
     * not at construction. Nullable casts pass null on to the callee, while non-null casts, as in
     * kind 8, throw when the slot is null.
     */
    override fun run() {
        when (this.kind) {
            0 -> MaxUnityAdManager.e(this.b as MaxUnityAdManager?, this.c as String?, this.d as MaxError?)
            // The slot order changes from kind to kind. Here d (the ad) comes before c (the
            // string), the reverse of kinds 0, 2 and 3, and kinds 16 and 22 swap c and d in the
            // same way.
            1 -> MaxUnityAdManager.E(this.b as MaxUnityAdManager?, this.d as MaxAd?, this.c as String?)
            2 -> MaxUnityAdManager.f(this.b as MaxUnityAdManager?, this.c as MaxAd?, this.d as MaxAd?)
            3 -> MaxUnityAdManager.G(this.b as MaxUnityAdManager?, this.c as MaxAd?, this.d as MaxError?)
            4 -> InAppPurchaseAutoLogger.a(this.b as Ref.ObjectRef<*>?, this.c as InAppPurchaseUtils.BillingClientVersion?, this.d as Context?)
            5 -> Task.Companion.a(this.b as CancellationToken?, this.c as TaskCompletionSource?, this.d as Callable<com.facebook.bolts.Task?>?)
            6 -> CustomTabLoginMethodHandler.a(this.b as CustomTabLoginMethodHandler?, this.c as LoginClient.Request?, this.d as Bundle?)
            7 -> NativeAppLoginMethodHandler.a(this.b as NativeAppLoginMethodHandler?, this.c as LoginClient.Request?, this.d as Bundle?)
            // This kind works inline. It converts the stored MediaPeriodInfo with bridge() and
            // passes it, with the period id in d, to the queue's analytics collector. b and c must
            // not be null.
            8 -> (this.b as MediaPeriodQueue).analyticsCollector.updateMediaPeriodQueueInfo((this.c as MediaPeriodInfo).bridge(), this.d as MediaSource.MediaPeriodId?)
            9 -> AudioRendererEventListener.EventDispatcher.d(this.b as AudioRendererEventListener.EventDispatcher?, this.c as Format?, this.d as DecoderReuseEvaluation?)
            10 -> DrmSessionEventListener.EventDispatcher.e(this.b as DrmSessionEventListener.EventDispatcher?, this.c as DrmSessionEventListener?, this.d as Exception?)
            11 -> MediaSourceEventListener.EventDispatcher.e(this.b as MediaSourceEventListener.EventDispatcher?, this.c as MediaSourceEventListener?, this.d as MediaLoadData?)
            12 -> VideoRendererEventListener.EventDispatcher.i(this.b as VideoRendererEventListener.EventDispatcher?, this.c as Format?, this.d as DecoderReuseEvaluation?)
            13 -> CrashlyticsCore.i(this.b as CrashlyticsCore?, this.c as Throwable?, this.d as Map<String, String>?)
            14 -> {
                this.b as FirebaseMessagingService?
                this.c as Intent?
                this.d as com.google.android.gms.tasks.TaskCompletionSource<Any?>?
                try {
                    this.b!!.b(this.c)
                } finally {
                    // The finally block sets a null result on the task even when handling the
                    // intent throws, so anything waiting on that task is released. The exception
                    // from the intent handling still propagates afterwards.
                    this.d!!.setResult(null)
                }
            }
            // d is passed without a cast, so the callee receives whatever object was stored.
            15 -> com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c(this.b as com.mbridge.msdk.config.dynamic.binddata.wrapper.d?, this.c as String?, this.d)
            16 -> com.mbridge.msdk.config.manager.a_2.b(this.b as com.mbridge.msdk.config.manager.a_2?, this.d as Context?, this.c as String?)
            17 -> InterstitialAdBridge.reportCreateFailed(this.b as MolocoUnityLoadCallback?, this.c as String?, this.d as MolocoAdError.AdCreateError?)
            18 -> InterstitialAdBridge.reportLoadFailed(this.b as MolocoUnityLoadCallback?, this.c as String?, this.d as MolocoAdError?)
            // b and c are read in swapped order to undo the layout set by the three-argument
            // constructor.
            19 -> TTAppEventLogger.f(this.c as String?, this.b as JSONObject?, this.d as JSONObject?)
            20 -> UnityAds.notifyShowFailed(this.b as IUnityAdsShowListener?, this.c as String?, this.d as Throwable?)
            21 -> UnityAds.notifyLoadFailed(this.b as IUnityAdsLoadListener?, this.c as String?, this.d as Throwable?)
            22 -> SdkProperties.notifyInitializationFailed(this.b as IUnityAdsInitializationListener?, this.d as UnityAds.UnityAdsInitializationError?, this.c as String?)
            23 -> AdRequest.n(this.b as a2_2?, this.c as MaskedSignals.Builder?, this.d as v0_2?)
            24 -> BidMachine.b(this.b as BidTokenCallback?, this.c as Context?, this.d as AdPlacementConfig?)
            25 -> {
                val target = this.b as io.bidmachine.ads.networks.adaptiverendering.measurer.d?
                val errorType = this.d as ErrorType
                val message = this.c as String
                try {
                    val session = target!!.e
                    // When the target has no session (e is null), nothing is reported or logged.
                    if (session != null) {
                        session.error(errorType, message)
                        io.bidmachine.core.a_2.c(target.a, "error")
                    }
                } catch (e: Throwable) {
                    // A failure from the session call or from the log call is caught here and
                    // passed to a_2.i, so it does not escape the Runnable.
                    io.bidmachine.core.a_2.i(e)
                }
            }

            26 -> {
                val target = this.b as io.bidmachine.ads.networks.adaptiverendering.measurer.d?
                val onDestroyed = this.c as Runnable?
                val handler = this.d as Handler?
                try {
                    // g and f are cleared before the session finishes, so they are already null
                    // even if finish() throws.
                    target!!.g = null
                    target.f = null
                    val session2 = target.e
                    if (session2 != null) {
                        session2.finish()
                    }
                    io.bidmachine.core.a_2.c(target.a, "destroy")
                    if (onDestroyed != null) {
                        // The handler is needed only when a callback is given. The callback is
                        // posted target.d() milliseconds later; for example, if d() returns 500,
                        // it runs half a second after the destroy log.
                        handler!!.postDelayed(onDestroyed, target.d())
                    }
                } catch (e: Throwable) {
                    io.bidmachine.core.a_2.i(e)
                }
            }

            27 -> {
                val target = this.b as io.bidmachine.ads.networks.gam.h
                val record = this.c as ReleasableEntry?
                val format = this.d as AdsFormat?
                record!!.run()
                val key = record.key as String?
                synchronized(target.c) {
                    val obj = target.b.get(format) as MutableMap<Any?, Any?>?
                    obj?.remove(key)
                }
            }

            28 -> {
                val target = this.b as l_2?
                val context = this.c as Context?
                val completion = this.d as LoadCompletion?
                try {
                    // f is set to 2 before loading starts, so it keeps that value even when d()
                    // throws.
                    target!!.f = 2
                    target.d(context, completion)
                } catch (e: Throwable) {
                    io.bidmachine.core.a_2.i(e)
                    // The error built here is not used. The caller learns of the failure only
                    // through onFailure().
                    io.bidmachine.utils.a_2.e("Exception loading InternalGAM object", e)
                    completion!!.onFailure()
                }
            }

            else -> {
                // Every kind outside 0 to 28 reaches this branch, so any unknown value runs the
                // code below.
                val target = this.b as n_2?
                val activity = this.c as Activity?
                val internalAd = this.d as io.bidmachine.ads.networks.gam.d?
                try {
                    // As in kind 28, f is set before the call, here to 4, so the value stays set
                    // when g() throws.
                    target!!.f = 4
                    target.g(activity, internalAd)
                } catch (e: Throwable) {
                    io.bidmachine.core.a_2.i(e)
                    // Unlike kind 28, this keeps the built error and hands it to processShowFail.
                    // The callback is reached by casting internalAd to c_2, reading a, and casting
                    // its target, so the chain needs internalAd to be non-null and of that type.
                    val error = io.bidmachine.utils.a_2.e("Exception showing InternalGAM object", e)
                    (((internalAd as c_2).a as ParamMultiMap).target as AdProcessCallback).processShowFail(error)
                }
            }
        }
    }
}
