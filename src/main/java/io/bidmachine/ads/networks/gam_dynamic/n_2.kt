/*
 * Packs a task selector a and three untyped arguments b, c and d into one Runnable, so that many
 * different deferred calls can share one class. run() switches on a: the values 0 through 26 each
 * pick a branch that casts b, c and d to the types that branch needs and then calls into an ad,
 * media, rendering or device-signal component. Any other value falls through to the downloader
 * branch. The two secondary constructors only reorder their arguments before passing them to the
 * primary one, and all four fields are vals that keep their constructor values.
 */
package io.bidmachine.ads.networks.gam_dynamic

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import android.window.SurfaceSyncGroup

import com.google.android.exoplayer2.source.MediaPeriodId
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.ads.i42
import com.google.android.gms.internal.ads.r02
import com.google.android.gms.internal.ads.sa_2
import com.google.android.gms.internal.ads.t91
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Ej
import com.inmobi.media.Jq
import com.inmobi.media.Oj
import com.inmobi.media.Pm
import com.inmobi.media.Z3
import com.inmobi.media.an
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.el
import com.inmobi.media.hl
import com.inmobi.media.i1_2
import com.inmobi.media.ib_2
import com.inmobi.media.n1
import com.inmobi.media.qq
import com.inmobi.media.ub
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.protos.Sdk

import app.consent.ParamMultiMap

import io.bidmachine.AdProcessCallback
import io.bidmachine.DeviceInfo
import io.bidmachine.a2_2
import io.bidmachine.SdkSession
import io.bidmachine.internal.SignalsEncoder
import io.bidmachine.MaskedValues
import signals.SignalValues
import io.bidmachine.media3.common.m0_2
import io.bidmachine.media3.common.p0
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.rendering.model.VideoMedia

import java.io.IOException

import kotlinx.coroutines.launch

import m4.l0_2
import m4.t1_2

import org.json.JSONObject

// Runs one of several bundled tasks selected by [a].
class n_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {

    /**
     * This constructor always selects case 12, storing source in b, context in c and callback in
     * d, which is the order that case 12 reads them back.
     */
    constructor(context: Context?, source: String?, callback: io.bidmachine.util.ResultCallback?) : this(12, source, context, callback)

    /**
     * type becomes a and the remaining arguments are reordered: first goes to b, context to c and
     * second to d. For example, n_2(x, y, ctx, 18) runs case 18 with b = x, c = ctx and d = y.
     */
    constructor(first: Any?, second: Any?, context: Context?, type: Int) : this(type, first, context, second)

    override fun run() {
        // Each branch relies on a matching the stored argument types. A wrong pairing shows up as
        // a ClassCastException from the cast, not as a skipped branch.
        when (this.a) {
            0 -> {
                val ad = b as CachedAd
                val context = c as Context?
                val callback = d as WaterfallResultHandler
                try {
                    // The state is set to 2 before loading, so it already holds that value if load()
                    // throws.
                    ad.flags = 2
                    ad.load(context, callback)
                } catch (e: Throwable) {
                    io.bidmachine.core.a_2.i(e)
                    // The exception is first handed to io.bidmachine.core.a_2.i, then wrapped with
                    // a fixed message and reported through onLoadError together with the same ad.
                    callback.onLoadError(ad, io.bidmachine.utils.a_2.e("Exception loading InternalAd object", e))
                }
            }
            1 -> {
                val ad = b as FullscreenAd
                val activity = c as Activity?
                val listener = d as AdAdapter
                try {
                    // As in case 0, the flag is written before the call, so a throw from i leaves
                    // flags at 4.
                    ad.flags = 4
                    ad.i(activity, listener)
                } catch (e: Throwable) {
                    io.bidmachine.core.a_2.i(e)
                    // The error is delivered through listener.callback, which must be a
                    // BaseAdAdapter's ParamMultiMap. Any other listener makes this cast throw inside the catch, and that
                    // exception leaves run().
                    val error = io.bidmachine.utils.a_2.e("Exception showing InternalAd object", e)
                    (((listener as BaseAdAdapter).callback as ParamMultiMap).target as AdProcessCallback).processShowFail(error)
                }
            }
            2 -> {
                val holder = b as r02
                val queueBuilder = c as m4.g0_2
                val readingPeriod = d as io.bidmachine.media3.exoplayer.source.c0?
                val collector = holder.j as io.bidmachine.media3.exoplayer.analytics.f
                // The queue is built once and is used twice: all of it goes into tracker.b, and
                // its first element becomes tracker.e.
                val queue: t1_2 = queueBuilder.g()
                val tracker: com.google.android.gms.internal.consent_sdk.y_2 = collector.d
                val player: m0_2 = collector.g
                tracker.b = l0_2.w(queue)
                // With an empty queue, e and f keep their previous values and only b is replaced.
                if (!queue.isEmpty()) {
                    tracker.e = queue[0] as io.bidmachine.media3.exoplayer.source.c0
                    tracker.f = readingPeriod
                }
                // d is computed only while it is still null, and its inputs b and e are assigned
                // above. Moving this step earlier would pass y_2.c the old values.
                if (tracker.d == null) {
                    tracker.d = com.google.android.gms.internal.consent_sdk.y_2.c(
                        player,
                        tracker.b as l0_2,
                        tracker.e as io.bidmachine.media3.exoplayer.source.c0?,
                        tracker.a as p0?
                    )
                }
                // The tracker's f method runs last, with the player's j() result, after b, e and
                // possibly d have been updated.
                tracker.f((player as io.bidmachine.media3.exoplayer.r_2).j())
            }
            3 -> {
                val surfaceHolder = b as io.bidmachine.media3.extractor.mp4.k_2
                val surfaceView = c as SurfaceView
                val onSynced = d as h8.a_2
                val rootSurfaceControl: AttachedSurfaceControl? = surfaceView.rootSurfaceControl
                // When the view has no root surface control, the whole branch is skipped and
                // onSynced never runs.
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = sa_2.l()
                    // The group is stored on surfaceHolder.b before the root control is added and
                    // before onSynced runs.
                    surfaceHolder.b = group
                    io.bidmachine.media3.common.util.a_2.i(group.add(rootSurfaceControl, a1.a_2(17)))
                    onSynced.run()
                    com.unity.androidnotifications.h.o(rootSurfaceControl, com.google.firebase.messaging.s_2.m())
                }
            }
            4 -> {
                val fullscreenAd = b as io.bidmachine.rendering.ad.fullscreen.FullscreenAd
                val area = c as io.bidmachine.util.viewabilitytracker.model.a_2
                val error = d as io.bidmachine.util.ErrorMessage?
                val listener: i42? = fullscreenAd.c
                // The listener is read from fullscreenAd.c at run time. If it is null, the call is
                // silently skipped.
                listener?.F(fullscreenAd, area, error)
            }
            5 -> {
                val adView = b as io.bidmachine.rendering.ad.view.i
                val area = c as io.bidmachine.util.viewabilitytracker.model.a_2
                val error = d as io.bidmachine.util.ErrorMessage?
                val listener: io.bidmachine.rendering.ad.a_2? = adView.m
                // Same pattern as case 4, but the listener comes from adView.m.
                listener?.F(adView, area, error)
            }
            6 -> {
                val adView = b as io.bidmachine.rendering.ad.view.i
                val value = c as io.bidmachine.util.n_2?
                val model = d as io.bidmachine.rendering.model.q_2?
                val listener: io.bidmachine.rendering.ad.a_2? = adView.m
                // Same listener as case 5, but value and model are forwarded to m instead of area
                // and error to F.
                listener?.m(adView, value, model)
            }
            7 -> {
                val videoAd = b as io.bidmachine.rendering.internal.adform.video.d
                val playerType = c as String?
                val media = d as VideoMedia?
                try {
                    val context: Context = videoAd.i
                    // Only the exact string "exo" selects ExoVideoPlayer. A null playerType or any
                    // other string gives MediaVideoPlayer.
                    val player: io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer = when (playerType) {
                        "exo" -> {
                            mb.b_2.a("PlayerFactory", "Create player (ExoPlayerImpl)", false)
                            io.bidmachine.rendering.internal.adform.video.player.exo.ExoVideoPlayer(context)
                        }
                        else -> {
                            mb.b_2.a("PlayerFactory", "Create player (MediaPlayerImpl)", false)
                            io.bidmachine.rendering.internal.adform.video.player.media.MediaVideoPlayer(context)
                        }
                    }
                    player.host = io.bidmachine.rendering.internal.adform.video.VideoPlayerHost(videoAd)
                    val measurer: io.bidmachine.rendering.measurer.f? = videoAd.x
                    measurer?.M(player.getView())
                    // y is assigned before either media branch below, so videoAd.y already holds
                    // the new player when g.c(videoAd) or the repository task runs.
                    videoAd.y = player
                    // When f.l is set, the media goes through the repository with a new VideoPlayerHost
                    // callback. Otherwise it is stored on videoAd and g.c is called directly.
                    if (videoAd.f.l) {
                        val source: io.bidmachine.rendering.VideoMediaSource = videoAd.e
                        val target: Any = videoAd.d_3
                        val callback = io.bidmachine.rendering.internal.adform.video.VideoPlayerHost(videoAd)
                        val repository = source as io.bidmachine.rendering.internal.repository.MediaRepository
                        // The repository work is launched as a coroutine on repository.b, so this
                        // call returns before the media is handled, and a failure inside that
                        // coroutine is not caught by the catch below.
                        repository.b.launch { t91(repository, media, target, callback, null, 3).run() }
                    } else {
                        videoAd.z = media
                        videoAd.g.c(videoAd)
                    }
                } catch (e: Throwable) {
                    // Any failure in this block, including one from the player constructors, is
                    // logged and then reported to videoAd.F wrapped in an ErrorMessage.
                    mb.b_2.f(e)
                    videoAd.F(io.bidmachine.util.ErrorMessage(e))
                }
            }
            8 -> {
                val view = b as io.bidmachine.rendering.internal.view.n_2
                val action = c as e52?
                val event = d as io.bidmachine.rendering.internal.event.f?
                val viewListener: io.bidmachine.rendering.internal.view.m_2? = view.d
                // With no listener on view.d, the action and event are dropped. The listener is
                // cast to controller.a_2, whose a field supplies the controller.
                if (viewListener != null) {
                    val controller: io.bidmachine.rendering.internal.controller.d =
                        (viewListener as io.bidmachine.rendering.internal.controller.a_2).a
                    // The event is not passed on by itself. It travels inside a new o_2 of kind 9,
                    // built from the controller and the event, and that o_2 is handed to
                    // controller.k.E along with controller.l and action.
                    controller.k.E(controller.l, action, io.bidmachine.o_2(9, controller, event))
                }
            }
            9 -> {
                val measurer = b as io.bidmachine.rendering.measurer.a_2
                val handler = c as Handler
                val task = d as Runnable
                measurer.a.clear()
                // measurer.a is cleared immediately on the calling thread. The task runs later,
                // when the handler's looper reaches it, so the task sees the cleared collection.
                handler.post(task)
            }
            10 -> {
                val session = b as SdkSession
                val builder = c as InitRequest.Builder
                val initInfo = d as a2_2
                // The advertising ID cache is loaded before it is read, and both calls use
                // session.context.
                io.bidmachine.AdvertisingIdCache.load(session.context)
                builder.setIfa(io.bidmachine.AdvertisingIdCache.get(session.context))
                // n.b is cast to a nullable String. TextUtils.isEmpty is true for both null and a
                // zero-length string, so in either case setIfv is skipped and the builder keeps
                // any IFV it already had.
                val ifv = initInfo.n.b as String?
                if (!TextUtils.isEmpty(ifv)) {
                    builder.setIfv(ifv)
                }
            }
            11 -> {
                val deviceInfo = b as DeviceInfo
                val builder = c as MaskedSignals.Builder
                val encoder = d as SignalsEncoder
                val model: String? = deviceInfo.model
                // Reading this field initializes p_2.
                io.bidmachine.util.p_2.a
                // Model and HWV are each set only when non-null. Each value is passed through
                // SignalValues.ofString, the encoder and then MaskedValues.wrap before being stored.
                model?.let {
                    builder.setModel(MaskedValues.wrap(encoder.encode(SignalValues.ofString(it))))
                }
                deviceInfo.hwv?.also {
                    builder.setHwv(MaskedValues.wrap(encoder.encode(SignalValues.ofString(it))))
                }
            }
            12 -> {
                val context = c as Context?
                val source = b as String?
                val callback = d as io.bidmachine.util.ResultCallback?
                val resolved: String? = mb.b_2.v(source)
                // Reading this field initializes MainThreadDispatcher.
                io.bidmachine.util.MainThreadDispatcher.mainHandler
                // openUrl runs on the current thread with the value resolved from mb.b_2.v. Only
                // its result is posted to callback through MainThreadDispatcher.
                io.bidmachine.util.MainThreadDispatcher.postResult(io.bidmachine.util.DeviceUtils.openUrl(context, resolved), callback)
            }
            13 -> {
                // Cases 13 through 24 only cast b, c and d and forward them to a static helper.
                // The argument order varies: cases 18, 19 and 22 pass d before c.
                Pm.a(b as Pm, c as Oj, d as Map<Any?, Any?>?)
            }
            14 -> {
                Pm.a(b as n1, c as Pm, d as InMobiAdRequestStatus)
            }
            15 -> {
                Z3.a(b as Z3, c as ViewGroup, d as Jq)
            }
            16 -> {
                an.b(b as InMobiUnifiedIdInterface?, c as JSONObject, d as Error)
            }
            17 -> {
                el.a(b as hl, c as ImageView, d as Function0<*>)
            }
            18 -> {
                ib_2.a(b as ib_2, d as i1_2?, c as Context)
            }
            19 -> {
                ib_2.a(b as ib_2, d as Ej, c as Context)
            }
            20 -> {
                n1.a(b as n1, c as Function0<*>?, d as Function1<*, *>?)
            }
            21 -> {
                n1.a(b as n1, c as Ej?, d as String)
            }
            22 -> {
                qq.a(b as AdConfig.WebAssetCacheConfig?, d as qq, c as Context)
            }
            23 -> {
                ub.a(b as Ej?, c as ub, d as String)
            }
            24 -> {
                com.vungle.ads.internal.util.q_2.a(b as String?, c as com.vungle.ads.internal.util.t_2, d as Function1<*, *>)
            }
            25 -> {
                val adsListener = b as com.google.android.exoplayer2.source.ads.AdPrepareListener
                val periodId: MediaPeriodId = c as MediaSource.MediaPeriodId
                val error = d as IOException?
                val adsMediaSource: AdsMediaSource = adsListener.adsMediaSource
                // The failed ad is identified by the period's ad group index and its index within
                // that group, both taken from periodId, and the error may be null.
                adsMediaSource.adsLoader.handlePrepareError(adsMediaSource, periodId.adGroupIndex, periodId.adIndexInAdGroup, error)
            }
            26 -> {
                AnalyticsClient.b(b as Sdk.SDKError.Reason, c as String?, d as com.vungle.ads.internal.util.t_2)
            }
            else -> {
                // Every a outside 0 through 26, for example 27 or -1, ends up here, and b, c and d
                // are then cast to the downloader types.
                com.vungle.ads.internal.downloader.i.a(
                    b as com.vungle.ads.internal.downloader.i,
                    c as com.vungle.ads.internal.downloader.l_2,
                    d as com.vungle.ads.internal.downloader.e
                )
            }
        }
    }
}
