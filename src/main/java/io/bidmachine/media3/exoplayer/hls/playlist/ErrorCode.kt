/*
 * Lets one class play many unrelated roles: each constructor sets `kind` and fills the three
 * untyped slots `primary`, `secondary` and `tertiary`, and each method casts those slots to the
 * types its role needs. A method called on an instance built for another kind therefore fails with
 * a ClassCastException or reads the wrong data. The roles include running view animations on a
 * coroutine scope, serving WebVTT cues and caption tracks, reading trimmed lines, probing stream
 * extractors, building image load options, watching connectivity, relaying MRAID callbacks,
 * downloading to a file, scheduling upload jobs and formatting chained values in toString. Some
 * roles need calls in a set order, such as `a` before `b` for section payloads and `addEntry`
 * before `toString` for kind 24.
 */
package io.bidmachine.media3.exoplayer.hls.playlist

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.webkit.WebView

import androidx.datastore.core.DataStore

import coil.target.GenericViewTarget

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.a31
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.ads.fa_2
import com.google.android.gms.internal.ads.gg
import com.google.android.gms.internal.ads.ja_2
import com.google.android.gms.internal.ads.n4_2
import com.google.firebase.messaging.v_2
import com.safedk.android.internal.partials.BidMachineFilesBridge
import com.safedk.android.internal.partials.BidMachineNetworkBridge

import serial.encoding.t1_2

import app.session.TimeProvider

import io.bidmachine.e2_2
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidOrientationProperties
import io.bidmachine.media3.common.e0_2
import io.bidmachine.media3.exoplayer.source.h1_2
import io.bidmachine.media3.exoplayer.source.r0_2
import io.bidmachine.media3.extractor.TrackOutput
import io.bidmachine.CancelViewAnimation
import io.bidmachine.rendering.internal.AnimationEndCallback
import io.bidmachine.rendering.internal.ViewAnimation
import io.bidmachine.rendering.internal.RenderingDispatchers
import io.bidmachine.rendering.model.d0_2
import io.bidmachine.rendering.model.f0_2
import io.bidmachine.rendering.model.s0_2

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.WeakHashMap
import java.util.zip.Adler32

import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists

import javax.inject.Provider

import loader.FixedHardwareBitmapService
import loader.HardwareBitmapService
import loader.ImageLoaderCore
import loader.LimitedHardwareBitmapService

import request.ErrorResult
import request.LoadOptions
import request.LoadRequest

import sizing.Dimension
import sizing.ImageSize

import util.Bitmaps
import util.Requests

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class ErrorCode : io.bidmachine.media3.extractor.text.Subtitle, io.bidmachine.media3.extractor.ts.SectionPayloadReader,
    io.bidmachine.iab.mraid.i, io.bidmachine.util.network.ResponseReader, io.bidmachine.util.network.NetworkCallback, l1.b_2, j6.b_2,
    p6.m_2, t.e {

    /** Selects which of the merged behaviours this instance implements. */
    @JvmField
    val kind: Int

    /**
     * The first untyped slot. Its type depends on `kind`: for example a CoroutineDispatcher for
     * kind 8, a BufferedReader for kind 0, an ExtractorsFactory for kind 2, and the head node for
     * kinds 15 and 24.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second untyped slot. For kind 8 it holds the animation scope, for kind 0 the deque of
     * pending lines, for kind 2 the chosen extractor, and for kinds 15 and 24 the tail node that
     * `addEntry` appends to.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The third untyped slot. For kind 0 it holds the current line, for kind 2 the current
     * extractor input, for kind 3 the sorted event times, and for kind 22 the hardware bitmap
     * service.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 8 becomes the view animator; every other kind passed here gets a codec set and a
     * default listener instead.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                // Because the scope is built on a SupervisorJob, one animation coroutine that
                // fails does not cancel the others. The weak map keyed by View does not keep views
                // alive, and it is synchronized so that coroutine code and animator listeners can
                // reach it concurrently.
                val dispatcherFactory = RenderingDispatchers.shared
                val dispatcher = dispatcherFactory.main.value as CoroutineDispatcher
                primary = dispatcher
                secondary = CoroutineScope(SupervisorJob() + dispatcher)
                tertiary = Collections.synchronizedMap(WeakHashMap<View, AnimatorSet>())
            }
            else -> {
                // Fallback role: `primary` holds the MediaCodec instances that
                // `removeCodecFromLoudness` checks, and `tertiary` stays null until something
                // stores a LoudnessCodecController there.
                val defaultListener = io.bidmachine.media3.exoplayer.mediacodec.f.a
                primary = HashSet<MediaCodec>()
                secondary = defaultListener
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Leaves every slot null. `addEntry` and the kind 24 constructor use it to make empty list
     * nodes with `kind` set to 23.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 12 keeps the application context, not the caller's context, together with the default
     * request options and a fresh options object.
     */
    constructor(context: Context) : this(12, context.applicationContext, y.DefaultRequestOptions.a, y.ImageLoaderOptions())

    constructor(
        context: Context,
        deeplinkHandler: io.bidmachine.rendering.internal.deeplinkprocessor.PrimaryDeeplinkHandler?,
        deeplinkListener: io.bidmachine.rendering.internal.deeplinkprocessor.RedirectDeeplinkListener?
    ) : this(7, deeplinkHandler, deeplinkListener, null) {
        // Kind 7 deeplink role: `onResponse` falls back to this application context when no
        // current Activity is available.
        tertiary = context.applicationContext
    }

    constructor(context: Context, targetFile: File, tempDir: File?) : this(
        10,
        targetFile,
        tempDir,
        null
    ) {
        tertiary = context.applicationContext
    }

    /**
     * Kind 21 registers its callback at once, so network changes reach this object as soon as it
     * is built. The callback is kept in `tertiary` so that `shutdown` can unregister the same
     * instance.
     */
    constructor(connectivityManager: ConnectivityManager, networkState: y.SystemCallbacks?) : this(
        21,
        connectivityManager,
        networkState,
        null
    ) {
        val callback = gg(this, 5)
        tertiary = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12).build(),
            callback
        )
    }

    constructor(delegate: io.bidmachine.media3.extractor.ExtractorsFactory?) : this(2, delegate, null, null)

    constructor(
        eventLogger: io.bidmachine.rendering.internal.adform.html.d?,
        externalListener: io.bidmachine.rendering.internal.controller.j,
        internalListener: io.bidmachine.rendering.internal.event.EventLauncher?
    ) : this(6, eventLogger, externalListener, internalListener)

    /**
     * Kind 9 keeps the reader factory, the extractor factory and the list as they are; no method
     * shown here reads them.
     */
    constructor(readerFactory: f0_2?, progressiveMediaExtractorFactory: d0_2?, heightPixels: List<*>) : this(
        9,
        readerFactory,
        progressiveMediaExtractorFactory,
        heightPixels
    )

    /**
     * Kind 18 tries the allocation strategies in a fixed order and keeps the first one that can be
     * set up: `sun.misc.Unsafe.allocateInstance`, then the ObjectStreamClass constructor-id route,
     * then ObjectInputStream.newInstance, and finally `p6.q_2`. `t()` later creates instances of
     * `rawType` through the one stored in `primary`.
     */
    constructor(
        rawType: Class<*>?,
        type: Type?
    ) : this(18, null, rawType, type) {
        try {
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val f = unsafeClass.getDeclaredField("theUnsafe")
            f.isAccessible = true
            val unsafe = f.get(null)
            val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
            primary = p6.n_2(unsafe, allocateInstance)
        } catch (ignored: Exception) {
            try {
                val getConstructorId = ObjectStreamClass::class.java
                    .getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorId.isAccessible = true
                val constructorId = getConstructorId.invoke(
                    null,
                    Any::class.java
                ) as Int
                val newInstanceMethod = ObjectStreamClass::class.java.getDeclaredMethod(
                    "newInstance",
                    Class::class.java,
                    Int::class.javaPrimitiveType
                )
                newInstanceMethod.isAccessible = true

                // The constructor id is looked up for Object, so the instance is created without
                // running any constructor of the target class itself.
                primary = p6.o_2(constructorId, newInstanceMethod)
            } catch (ignored: Exception) {
                try {
                    val newInstance = ObjectInputStream::class.java
                        .getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
                    newInstance.isAccessible = true
                    primary = p6.p_2(newInstance)
                } catch (ignored: Exception) {
                    primary = p6.q_2()
                }
            }
        }
    }

    /**
     * Kinds 15 and 24 put the same empty head node in both `primary` and `secondary`. `primary`
     * stays on the head for `toString`, and `secondary` moves forward as the tail when entries are
     * added. Any other kind builds a Format whose container MIME type is MPEG-TS and whose sample
     * MIME type is `containerFormat`.
     */
    constructor(containerFormat: String?, kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                val node = e52(27)
                primary = node
                secondary = node
                tertiary = containerFormat
            }
            24 -> {
                // Kind 24 chains ErrorCode nodes, so only this kind can be used with `addEntry`,
                // which casts `secondary` to ErrorCode.
                val node = ErrorCode(23, false)
                primary = node
                secondary = node
                tertiary = containerFormat
            }
            else -> {
                val format: io.bidmachine.media3.common.FormatBuilder = io.bidmachine.media3.common.FormatBuilder()
                format.l = e0_2.p("video/mp2t")
                format.m = e0_2.p(containerFormat)
                // The section payload reader role sends this Format in `a` and replaces it in `b`
                // when the timestamp offset changes.
                primary = io.bidmachine.media3.common.Format(format)
            }
        }
    }

    /**
     * Kind 0 line reader: lines queued in the deque are handed out before the reader is read.
     * `tertiary` starts as null, which means no line is current yet.
     */
    constructor(pendingLines: ArrayDeque<*>?, primary: BufferedReader?) : this(0, primary, pendingLines, null)

    /**
     * Kind 3 WebVTT subtitle. Each cue gives an interleaved start/end pair. For example, cues
     * [0,1000) and [500,2000) give [0,1000,500,2000]. The event times come from a copy, so sorting
     * them into [0,500,1000,2000] does not break the pairs that `getCues` reads by index.
     */
    constructor(cues: ArrayList<*>) {
        kind = 3
        primary = Collections.unmodifiableList(ArrayList<Any?>(cues))
        val cueTimesUs = LongArray(cues.size * 2)
        secondary = cueTimesUs
        for (i in 0 until cues.size) {
            val cueEvent = cues[i] as io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo
            cueTimesUs[i * 2] = cueEvent.b
            cueTimesUs[i * 2 + 1] = cueEvent.c
        }
        val eventTimesUs = Arrays.copyOf(cueTimesUs, cueTimesUs.size)
        tertiary = eventTimesUs
        Arrays.sort(eventTimesUs)
    }

    /**
     * Kind 5 caption reader: one TrackOutput slot per format, all null until `createCaptionTracks`
     * fills them in the same index order as `formats`.
     */
    constructor(formats: List<*>) {
        kind = 5
        primary = formats
        secondary = arrayOfNulls<TrackOutput>(formats.size)
        tertiary = io.bidmachine.media3.container.ReorderingSeiMessageQueue(io.bidmachine.media3.exoplayer.analytics.c_2(this, 10))
    }

    constructor(imageLoader: ImageLoaderCore?, systemCallbacks: y.SystemCallbacks?) : this(22, imageLoader, systemCallbacks, null) {
        val sdkInt = Build.VERSION.SDK_INT
        // API 26 and 27 use LimitedHardwareBitmapService, and later levels allow hardware. Below 26,
        // or when HardwareBitmapService.blocked is set, hardware bitmaps are not allowed.
        tertiary = if (sdkInt >= 26 && !HardwareBitmapService.blocked) {
            if (sdkInt != 26 && sdkInt != 27) {
                FixedHardwareBitmapService(true)
            } else {
                LimitedHardwareBitmapService()
            }
        } else {
            FixedHardwareBitmapService(false)
        }
    }

    /**
     * Expects the kind 8 layout. With no effects it calls `onComplete` at once and launches
     * nothing. Otherwise it runs the ViewAnimation coroutine on the main dispatcher inside the
     * shared scope, so `destroy` can cancel it.
     */
    fun startViewTransition(
        view: View?,
        resetIfSameData: Boolean,
        hide: Boolean,
        settings: e52,
        onComplete: Function0<*>?
    ) {
        val timing = settings.b as n4_2
        val effects = settings.c as ArrayList<*>
        if (effects.isEmpty()) {
            onComplete?.invoke()
            return
        }

        (secondary as CoroutineScope).launch(
            primary as CoroutineDispatcher,
            CoroutineStart.DEFAULT,
            ViewAnimation(
                hide,
                effects,
                view,
                this@ErrorCode,
                timing,
                resetIfSameData,
                onComplete,
                null
            )
        )
    }

    fun destroy() {
        (secondary as CoroutineScope).cancel(null)
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(primary as CoroutineDispatcher).launch(block = a31(this, null, 7) as suspend CoroutineScope.() -> Unit)
    }

    fun showViewOrInvoke(
        view: View?,
        settings: e52?,
        onComplete: Function0<*>?
    ) {
        // The view event is sent first, so the cancel coroutine is queued before the show
        // transition starts.
        dispatchViewEvent(view)

        if (view != null && settings != null) {
            startViewTransition(view, resetIfSameData = false, hide = false, settings, onComplete)
        } else {
            // This branch is taken when either the view or the settings is missing, and
            // `onComplete` must then be non-null.
            onComplete!!.invoke()
        }
    }

    /**
     * Expects the kind 5 layout. For each format it makes a track of type 3, requires a CEA-608 or
     * CEA-708 sample MIME type, builds an MPEG-TS format that copies the language, selection
     * flags, channel value and initialization data, and stores the track at the same index.
     */
    fun createCaptionTracks(
        extractorOutput: io.bidmachine.media3.extractor.ExtractorOutput,
        idGenerator: ja_2
    ) {
        @Suppress("UNCHECKED_CAST")
        val outputs = secondary as Array<TrackOutput?>
        for (i in outputs.indices) {
            idGenerator.a()
            idGenerator.b()
            val track: TrackOutput = extractorOutput.track(idGenerator.d, 3)
            val format = (primary as List<*>)[i] as io.bidmachine.media3.common.Format
            val sampleMimeType: String? = format.n
            val isCea608Track: Boolean =
                "application/cea-608" == sampleMimeType || "application/cea-708" == sampleMimeType
            io.bidmachine.media3.common.util.a_2.b(
                "Invalid closed caption MIME type provided: $sampleMimeType",
                isCea608Track
            )
            var formatId: String? = format.a
            // Formats without an id take the id that the generator holds after `b()` advances it.
            if (formatId == null) {
                idGenerator.b()
                formatId = idGenerator.e
            }
            val formatBuilder: io.bidmachine.media3.common.FormatBuilder = io.bidmachine.media3.common.FormatBuilder()
            formatBuilder.a = formatId
            formatBuilder.l = e0_2.p("video/mp2t")
            formatBuilder.m = e0_2.p(sampleMimeType)
            formatBuilder.e = format.e
            formatBuilder.d = format.d
            formatBuilder.H = format.I
            formatBuilder.p = format.q
            io.bidmachine.media3.common.util.b_2.n(formatBuilder, track)
            outputs[i] = track
        }
    }

    /**
     * The encoder is looked up by the exact runtime class of `n`, so a subclass with no entry of
     * its own throws `p5.b_2` even when its superclass has an encoder. The writer gets both maps
     * and the fallback encoder from `tertiary`.
     */
    @Throws(IOException::class)
    fun encodeToStream(n: Any, out: ByteArrayOutputStream) {
        @Suppress("UNCHECKED_CAST")
        val objectEncoders = primary as Map<Class<*>, p5.d<*>>
        @Suppress("UNCHECKED_CAST")
        val jsonWriter = s5.f(
            out,
            objectEncoders,
            secondary as Map<Class<*>, Nothing>,
            tertiary as p5.d<Any>
        )
        @Suppress("UNCHECKED_CAST")
        val valEncoder = objectEncoders[n.javaClass] as p5.d<Any>?
            ?: throw p5.b_2("No encoder for " + n.javaClass)
        valEncoder.a(n, jsonWriter)
    }

    /**
     * Returns the current position of the input set by `probeExtractors`, or -1 before any input
     * has been set.
     */
    fun getCurrentInputPosition(): Long {
        return (tertiary as io.bidmachine.media3.extractor.DefaultExtractorInput?)?.d ?: -1L
    }

    /**
     * Makes the next non-empty, trimmed line current; returns false when the input is exhausted.
     */
    @Throws(IOException::class)
    fun ensureLineAvailable(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val pendingLines = secondary as ArrayDeque<String>
        // A non-null `tertiary` means a line is already current, so repeated calls do not use up
        // input until `nextLine` clears it.
        if (tertiary == null) {
            // Queued lines come before the reader and are returned as they are, without trimming
            // or blank checks.
            if (!pendingLines.isEmpty()) {
                tertiary = pendingLines.poll()
                return true
            }
            var line: String
            do {
                val rawLine = (primary as BufferedReader).readLine()
                tertiary = rawLine
                if (rawLine == null) {
                    return false
                }
                // Every character at or below a space is trimmed from both ends, so "  abc \t"
                // becomes "abc". Lines that are blank after trimming are skipped.
                line = rawLine.trim { it <= ' ' }
                tertiary = line
            } while (line.isEmpty())
        }
        return true
    }

    /**
     * The input is stored in tertiary before anything else, so getCurrentInputPosition sees it even when
     * an extractor was already chosen.
     */
    fun probeExtractors(
        extractorInput: io.bidmachine.media3.datasource.DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        extractorInputPosition: Long,
        loadDurationMs: Long,
        extractorOutput: r0_2
    ) {
        val input = io.bidmachine.media3.extractor.DefaultExtractorInput(
            extractorInput,
            extractorInputPosition,
            loadDurationMs
        )
        // Once an extractor has been chosen, later calls only swap in the new input and return.
        tertiary = input
        if (secondary != null) {
            return
        }
        val factories = (primary as io.bidmachine.media3.extractor.ExtractorsFactory)
            .createExtractors(uri, responseHeaders)
        val detailListBuilder = ImmutableList.builderWithExpectedSize<Any>(factories.size)
        // A single candidate is used without sniffing, so a stream it cannot read shows up only
        // later, when it is read.
        if (factories.size == 1) {
            secondary = factories[0]
        } else {
            for (factory in factories) {
                try {
                    // The first candidate whose sniff succeeds is kept. Candidates that refuse add
                    // their failure details, but an EOFException adds none.
                    if (factory.b(input)) {
                        secondary = factory
                        break
                    }
                    detailListBuilder.addAll(factory.getSniffFailureDetails())
                } catch (e: EOFException) {
                    // The input ended while sniffing; try the next extractor.
                } finally {
                    // After each attempt the code requires that an extractor has been found or
                    // that the input position is still at `extractorInputPosition`. It then sets
                    // the input's `f` to 0 before the next candidate.
                    io.bidmachine.media3.common.util.a_2.i(secondary != null || input.d == extractorInputPosition)
                    input.f = 0
                }
            }
            if (secondary == null) {
                // The message names every candidate, joined with ", ", before the h1_2 exception
                // is thrown.
                val message =
                    ("None of the available extractors ("
                            + com.google.common.base.Joiner.on(", ")
                        .join(Lists.transform(ImmutableList.copyOf(factories), androidx.media3.common.b_2(24)))
                            + ") could read the stream.")
                val details = detailListBuilder.build()
                val exception = h1_2(message, null, false, 1)
                ImmutableList.copyOf(details)
                throw exception
            }
        }
        (secondary as io.bidmachine.media3.extractor.Extractor).c(extractorOutput)
    }

    /**
     * @return the next line of non-whitespace, or null if end of file is reached.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        // Returns the current line and clears it, so the next call moves on. At end of input it
        // calls `n5.c_2.b()` and returns null.
        if (ensureLineAvailable()) {
            val line = tertiary as String?
            tertiary = null
            return line
        } else {
            n5.c_2.b()
            return null
        }
    }

    /**
     * The requested config falls back to ARGB_8888 in three cases: there are transformations and
     * the config is not in Bitmaps.configs, hardware bitmaps are not allowed, or the size check on tertiary
     * fails.
     */
    fun buildRequestOptions(request: LoadRequest, value: ImageSize): LoadOptions {
        // Fall back to ARGB_8888 when the requested config can't be used.
        var config = request.bitmapConfig
        if (!request.transformations.isEmpty() && !Bitmaps.configs.contains(config)) {
            config = Bitmap.Config.ARGB_8888
        } else if (!canUseHardwareBitmap(request, config)) {
            config = Bitmap.Config.ARGB_8888
        } else if (!(tertiary as HardwareBitmapService).allowHardware(value)) {
            config = Bitmap.Config.ARGB_8888
        }

        // `SystemCallbacks.d` is the online flag written by `onNetworkAvailabilityChanged`. While
        // it is false, the request's network cache policy is replaced by the value 4.
        val networkCachePolicy = if ((secondary as y.SystemCallbacks).d) request.networkCachePolicy else 4
        // A lower config is allowed only when the request allows RGB_565, has no transformations
        // and the chosen config is not ALPHA_8.
        val allowLowerConfig = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        // If either dimension equals Dimension.Undefined, scale 2 is used instead of the request's scale.
        val scale = if (value.width != Dimension.Undefined && value.height != Dimension.Undefined) {
            request.scale
        } else {
            2
        }

        return LoadOptions(
            request.context,
            config,
            value,
            scale,
            Requests.allowsInexactSize(request),
            allowLowerConfig,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy
        )
    }

    /**
     * The controller is told only about codecs that were still in the set, so removing the same
     * codec twice reaches it just once.
     */
    fun removeCodecFromLoudness(codec: MediaCodec) {
        @Suppress("UNCHECKED_CAST")
        if ((primary as HashSet<MediaCodec>).remove(codec)) {
            val controller = tertiary as LoudnessCodecController?
            if (controller != null) {
                controller.removeMediaCodec(codec)
            }
        }
    }

    /**
     * Expects `primary` to be a Context, `secondary` a `q1.h` and `tertiary` the scheduler config.
     * The job id is an Adler32 checksum over the package name, the backend name, the priority as 4
     * big-endian bytes and any extras. The same transport context therefore always maps to the
     * same id, and scheduling it again replaces the pending job.
     */
    fun schedule(transportContext: j1.o_2, attemptNumber: Int, force: Boolean) {
        val config = tertiary as p1.a_2
        val context = primary as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val transportInfo = transportContext as j1.i
        checksum.update(transportInfo.a.toByteArray(Charset.forName("UTF-8")))
        checksum.update(ByteBuffer.allocate(4).putInt(t1.a_2.a(transportInfo.c)).array())
        val extrasBytes = transportInfo.b
        if (extrasBytes != null) {
            checksum.update(extrasBytes)
        }
        val jobId = checksum.value.toInt()
        // Unless `force` is set, a pending job with this id whose stored attempt number is at
        // least the requested one makes the call return without scheduling. The loop stops at the
        // first id match.
        if (!force) {
            for (jobInfo: JobInfo in jobScheduler.allPendingJobs) {
                val existingAttempt = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (existingAttempt >= attemptNumber) {
                        b.b_2.O(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }
        val database = (secondary as q1.h).d()
        val backendName = transportInfo.a
        val priority = transportInfo.c
        val cursor = database.rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, t1.a_2.a(priority).toString())
        )
        // With no stored row, the backend's next request time is taken as 0. The cursor is closed
        // even if reading fails.
        val nextRequestMs: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The delay comes from the config using priority, next request time and attempt number.
        // The same call is repeated for the log message.
        builder.setMinimumLatency(config.a(priority, nextRequestMs, attemptNumber))
        val flags = (config.b.get(priority) as p1.b_2).c
        // The network type and the optional charging or idle requirements come from the flag set
        // that the config holds for this priority.
        if (flags.contains(p1.c_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(p1.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(p1.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The extras store the attempt number, backend name, priority value and Base64-encoded
        // extras, which the `!force` check reads back through `attemptNumber`.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", t1.a_2.a(priority))
        val extrasForBundle = transportInfo.b
        if (extrasForBundle != null) {
            bundle.putString("extras", Base64.encodeToString(extrasForBundle, 0))
        }
        builder.setExtras(bundle)
        val logArgs = arrayOf<Any?>(
            transportContext,
            jobId,
            config.a(priority, nextRequestMs, attemptNumber),
            nextRequestMs,
            attemptNumber
        )
        val tag = b.b_2.g0("JobInfoScheduler")
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *logArgs
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Appends a new empty node after the current tail and makes it the new tail. For example,
     * calling with (1, "a") and then (2, null) makes a kind 24 `toString` print "X{a=1, 2}" when
     * `containerFormat` is "X".
     */
    fun addEntry(value: Any?, name: String?) {
        val entry = ErrorCode(23, false)
        (secondary as ErrorCode).secondary = entry
        secondary = entry
        entry.primary = value
        entry.tertiary = name
    }

    /**
     * A null view is ignored. Otherwise a CancelViewAnimation coroutine is launched in the kind 8
     * scope.
     */
    fun dispatchViewEvent(view: View?) {
        if (view == null) return
        (secondary as CoroutineScope).launch(primary as CoroutineDispatcher, CoroutineStart.DEFAULT, CancelViewAnimation(this, view, null, 3))
    }

    /**
     * Must run before `b`: it stores the timestamp adjuster in `secondary` and the new type 5
     * track in `tertiary`, then sends the initial Format.
     */
    override fun a(
        timestampAdjuster: io.bidmachine.media3.common.util.TimestampAdjuster,
        extractorOutput: io.bidmachine.media3.extractor.ExtractorOutput,
        idGenerator: ja_2
    ) {
        secondary = timestampAdjuster
        idGenerator.a()
        idGenerator.b()
        val track = extractorOutput.track(idGenerator.d, 5)
        tertiary = track
        track.c(primary as io.bidmachine.media3.common.Format)
    }

    override fun b(sectionData: io.bidmachine.media3.common.util.ParsableByteArray) {
        // `b` checks through `a_2.j` that `a` has already stored an adjuster.
        io.bidmachine.media3.common.util.a_2.j(secondary)
        val timestampAdjuster = secondary as io.bidmachine.media3.common.util.TimestampAdjuster
        // The sample time is the adjuster's last adjusted time plus its offset, so c=1000 and
        // b=500 give 1500. When no time has been adjusted yet, `d()` supplies the value. Both
        // reads lock the adjuster, which may be shared.
        val startTimeUs: Long = synchronized(timestampAdjuster) {
            val lastAdjustedTimeUs = timestampAdjuster.c
            if (lastAdjustedTimeUs != TIME_UNSET) {
                lastAdjustedTimeUs + timestampAdjuster.b
            } else {
                timestampAdjuster.d()
            }
        }
        val offsetAdjuster = secondary as io.bidmachine.media3.common.util.TimestampAdjuster
        val timestampOffsetUs: Long = synchronized(offsetAdjuster) {
            offsetAdjuster.b
        }
        // A section is written only when both values are known. A changed offset is first pushed
        // downstream as a new Format with `r` set to it. The whole section is then sent as one
        // sample at `startTimeUs`.
        if (startTimeUs != TIME_UNSET && timestampOffsetUs != TIME_UNSET) {
            val format = primary as io.bidmachine.media3.common.Format
            if (timestampOffsetUs != format.s) {
                val formatBuilder = format.a()
                formatBuilder.r = timestampOffsetUs
                val decodeFormat: io.bidmachine.media3.common.Format = io.bidmachine.media3.common.Format(formatBuilder)
                primary = decodeFormat
                (tertiary as TrackOutput).c(decodeFormat)
            }
            val sampleSize: Int = sectionData.a()
            (tertiary as TrackOutput).d(sectionData, sampleSize, 0)
            (tertiary as TrackOutput).b(
                startTimeUs,
                1,
                sampleSize,
                0,
                null
            )
        }
    }

    /**
     * Logs the expand-load start through the controller, then calls `a()` on the controller's `w`
     * options if they are present.
     */
    override fun c(view: MraidAdView?) {
        val adElement = secondary as io.bidmachine.rendering.internal.controller.j
        val eventLogger = primary as io.bidmachine.rendering.internal.adform.html.d?
        val controller = adElement.b
        mb.b_2.a(controller.b, "AdElement ($eventLogger) - onAdFormExpandLoadStart", false)
        val options = controller.w ?: return
        options.a()
    }

    /**
     * Expects the kind 10 layout. The body is streamed into a temp file named "temp" plus
     * `nanoTime`, in `secondary` or else in the cache dir. The byte count must equal the stated
     * content length. The temp file is then renamed onto `targetFile`.
     */
    @Throws(IOException::class)
    override fun d(conn: HttpURLConnection): Any? {
        val targetFile: File = primary as File
        val dir: File? = (secondary as File?) ?: (tertiary as Context).cacheDir

        if (dir == null) {
            okio.a_2.l("Can't create temp file, temp dir is null")
            return null
        }

        dir.mkdirs()
        if (!dir.exists()) {
            okio.a_2.s(dir.path, "Can't create temp dir ")
            return null
        }

        val tempFile = File(dir, "temp" + System.nanoTime())
        val totalSize = conn.contentLength.toLong()
        try {
            val writtenBytes = BidMachineNetworkBridge.urlConnectionGetInputStream(conn).use { inputStream ->
                BidMachineFilesBridge.fileOutputStreamCtor(tempFile).use { fw ->
                    inputStream.copyTo(fw)
                }
            }
            if (writtenBytes != totalSize) {
                throw IllegalStateException("The downloaded file size does not match the stated size")
            }

            targetFile.parentFile?.mkdirs()
            val parentDir = targetFile.parentFile
            if (parentDir != null && parentDir.exists()) {
                val isRenamed = tempFile.renameTo(targetFile)
                // A failed rename is accepted when `e2_2.z` holds for the target and the target is
                // non-empty.
                if (!isRenamed && !(e2_2.z(targetFile) && targetFile.length() > 0L)) {
                    throw IllegalStateException("Can't rename temp file")
                }
                return targetFile
            }
            throw IllegalStateException("Can't create target file dir " + targetFile.parentFile?.path)
        } catch (e: Throwable) {
            e2_2.y(tempFile)
            throw e
        }
    }

    override fun e(
        view: MraidAdView?,
        properties: MraidOrientationProperties?
    ) {
    }

    override fun f(view: MraidAdView?) {
    }

    override fun g(view: MraidAdView?) {
    }

    /**
     * Provider role: each call pulls a fresh value from all three providers in `primary`,
     * `secondary` and `tertiary`. Kind 11 builds a `j1.q_2`, kind 14 a `k6.o_2`, and any other
     * kind a new kind 17 ErrorCode from context, `q1.d` and scheduler config.
     */
    override fun get(): Any {
        return when (kind) {
            11 -> {
                val integerLazyValue = p6.e(6)
                val stringLazyValue = p6.e(5)
                val crashDeviceDataCollector =
                    (primary as Provider<*>).get() as o1.a_2?
                val factory = (secondary as Provider<*>).get() as p1.e?
                val messagingProvider = (tertiary as Provider<*>).get() as v_2?
                j1.q_2(integerLazyValue, stringLazyValue, crashDeviceDataCollector, factory, messagingProvider)
            }
            14 -> k6.o_2(
                (primary as Provider<*>).get() as kotlin.coroutines.CoroutineContext?,
                (secondary as Provider<*>).get() as TimeProvider?,
                (tertiary as Provider<*>).get() as DataStore<*>?
            )
            else -> ErrorCode(
                17,
                (primary as Provider<*>).get() as Context?,
                (secondary as Provider<*>).get() as q1.d?,
                (tertiary as Provider<*>).get() as p1.a_2?
            )
        }
    }

    /**
     * A cue is active when start <= position < end. Active cues whose line is DIMEN_UNSET are set
     * aside, sorted with `PriceComparator(17)`, and appended after the others.
     */
    override fun getCues(playbackPositionUs: Long): List<io.bidmachine.media3.common.text.Cue> {
        val cueInfos = primary as List<*>
        val cues: MutableList<io.bidmachine.media3.common.text.Cue> = ArrayList()
        val negativePositionCues: MutableList<io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo> = ArrayList()
        for (i in cueInfos.indices) {
            val cueTimesUs = secondary as LongArray
            val startTimeUs: Long = cueTimesUs[i * 2]
            if (startTimeUs <= playbackPositionUs) {
                val endTimeUs: Long = cueTimesUs[i * 2 + 1]
                if (playbackPositionUs < endTimeUs) {
                    val cue = cueInfos[i] as io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo
                    if (cue.a.e == DIMEN_UNSET) {
                        negativePositionCues.add(cue)
                    } else {
                        cues.add(cue.a)
                    }
                }
            }
        }
        Collections.sort(negativePositionCues, io.bidmachine.ads.networks.gam.PriceComparator(17))
        // Re-assign the override values from -1 down based on their explicit order.
        for (i in negativePositionCues.indices) {
            // Positions go -1, -2 and so on in sorted order, so two unset cues end up on lines -1
            // and -2, each with line type `f = 1`.
            val cueBuilder = negativePositionCues[i].a.a()
            cueBuilder.e = (-1 - i).toFloat()
            cueBuilder.f = 1
            cues.add(cueBuilder.a())
        }
        return cues
    }

    /**
     * The index is range-checked through `a_2.c` against the sorted event times built by the list
     * constructor.
     */
    override fun getEventTime(index: Int): Long {
        val eventTimesUs = tertiary as LongArray
        io.bidmachine.media3.common.util.a_2.c(index >= 0)
        io.bidmachine.media3.common.util.a_2.c(index < eventTimesUs.size)
        return eventTimesUs[index]
    }

    override fun getEventTimeCount(): Int {
        return (tertiary as LongArray).size
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimesUs = tertiary as LongArray
        // The sorted event times are searched through `t_2.a`. An index past the last event means
        // there is no later event, which is reported as -1.
        val index = io.bidmachine.media3.common.util.t_2.a(eventTimesUs, timeUs, false)
        if (index < eventTimesUs.size) {
            return index
        }
        return -1
    }

    override fun h(view: MraidAdView?) {
        (tertiary as io.bidmachine.rendering.internal.event.EventLauncher).launchRequest(
            io.bidmachine.rendering.model.EventType.OnClose,
            null,
            null
        )
    }

    /**
     * True as soon as any network reports the internet capability, and false when there are no
     * networks at all.
     */
    override fun i(): Boolean {
        val connectivityManager = (primary as ConnectivityManager)
        for (i in connectivityManager.allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(i)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    override fun j(view: MraidAdView?, url: String) {
        n(view, url, null)
    }

    override fun k(view: MraidAdView?, alert: io.bidmachine.iab.IabError) {
        (secondary as io.bidmachine.rendering.internal.controller.j).e(
            primary as io.bidmachine.rendering.internal.adform.html.d,
            io.bidmachine.util.ErrorMessage(alert.message)
        )
    }

    override fun l(view: MraidAdView?, s0Type: s0_2?) {
    }

    /**
     * Sends OnUseCustomClose with the visibility flag both as the value and as the single
     * argument.
     */
    override fun m(view: MraidAdView?, visible: Boolean) {
        return (tertiary as io.bidmachine.rendering.internal.event.EventLauncher).launchRequest(
            io.bidmachine.rendering.model.EventType.OnUseCustomClose,
            visible,
            listOf<Any>(visible)
        )
    }

    override fun n(view: MraidAdView?, url: String, point: Point?) {
        val eventHandler = tertiary as io.bidmachine.rendering.internal.event.EventLauncher
        // Arguments are the URL plus the point converted by `t1_2.J0`. `listOfNotNull` drops the
        // missing point, so without one the list is just [url].
        val arguments = listOfNotNull<Any>(
            url,
            if (point != null) {
                t1_2.J0(view, point)
            } else {
                null
            }
        )
        eventHandler.launchRequest(io.bidmachine.rendering.model.EventType.OnNavigate, url, arguments)
    }

    override fun o(view: MraidAdView?) {
        val adElement = secondary as io.bidmachine.rendering.internal.controller.j
        val eventLogger = primary as io.bidmachine.rendering.internal.adform.html.d?
        val controller = adElement.b
        mb.b_2.a(controller.b, "AdElement ($eventLogger) - onAdFormExpandLoadFailed", false)
        val options = controller.w ?: return
        options.e()
    }

    override fun onExpandIntention(
        view: MraidAdView?,
        webView: WebView,
        properties: MraidOrientationProperties?,
        hasGesture: Boolean
    ): Boolean {
        // Every expand intention is accepted, whatever the gesture or orientation.
        return true
    }

    override fun p(view: MraidAdView?, request: io.bidmachine.iab.IabError) {
        val adForm: io.bidmachine.rendering.internal.adform.a_2 =
            primary as io.bidmachine.rendering.internal.adform.html.d
        val error = io.bidmachine.util.ErrorMessage(request.message)
        adForm.g.d(adForm, error)
    }

    override fun q(view: MraidAdView?) {
    }

    override fun r(view: MraidAdView?, url: String?) {
    }

    override fun s(view: MraidAdView?, request: io.bidmachine.iab.IabError) {
        val adForm: io.bidmachine.rendering.internal.adform.a_2 =
            primary as io.bidmachine.rendering.internal.adform.html.d
        val error = io.bidmachine.util.ErrorMessage(request.message)
        adForm.g.b(adForm, error)
    }

    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as gg)
    }

    /**
     * Creates an instance of `rawType` through the allocator chosen in the kind 18 constructor.
     * Any failure is wrapped, with the generic `type` named in the message.
     */
    override fun t(): Any {
        try {
            return (primary as p6.d).j(secondary as Class<*>?)
        } catch (e: Exception) {
            throw RuntimeException("Unable to invoke no-args constructor for "
                    + (tertiary as Type?) + ". "
                    + "Registering an InstanceCreator with Gson for this type may fix this problem.", e)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Prints `tertiary` as the name, then each node's value after the head, separated by
            // ", ". An array value is wrapped in a one-element array, passed to `deepToString` and
            // stripped of its outer brackets, so an int array 1,2 prints as "[1, 2]".
            15 -> {
                val builder = StringBuilder(32)
                builder.append(tertiary as String?)
                builder.append('{')
                var node = (primary as e52).c as e52?
                var separator = ""
                while (node != null) {
                    val value = node.b
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val arrayString = Arrays.deepToString(arrayOf(value))
                        builder.append(arrayString, 1, arrayString.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.c as e52?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            // Same layout as kind 15, but each entry may carry a name printed as "name=value".
            // Entries come from `addEntry`, starting after the empty head.
            24 -> {
                val builder = StringBuilder(32)
                builder.append(tertiary as String?)
                builder.append('{')
                var entry = (primary as ErrorCode).secondary as ErrorCode?
                var separator = ""
                while (entry != null) {
                    val value = entry.primary
                    builder.append(separator)
                    val name = entry.tertiary as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        val arrayString = Arrays.deepToString(arrayOf(value))
                        builder.append(arrayString, 1, arrayString.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.secondary as ErrorCode?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    override fun u(view: MraidAdView?) {
        return (tertiary as io.bidmachine.rendering.internal.event.EventLauncher).launchRequest(
            io.bidmachine.rendering.model.EventType.OnExpand,
            null,
            null
        )
    }

    override fun v(
        view: MraidAdView?,
        location: String?,
        destination: WebView,
        isNewWebView: Boolean
    ) {
        (secondary as io.bidmachine.rendering.internal.controller.j).c(
            primary as io.bidmachine.rendering.internal.adform.html.d
        )
    }

    override fun w(view: MraidAdView?, url: String) {
        n(view, url, null)
    }

    /**
     * Posts FAILURE to the listener when the response is null, its status is neither 200 nor 204,
     * or its URL cannot be turned into a Uri. Otherwise a URI the primary handler accepts is
     * processed with the current Activity, or with the stored application context when there is
     * none. Any other URI is opened through `RenderingUtils.openUrl`.
     */
    override fun onResponse(response: fa_2?) {
        val context = tertiary as Context?
        val deeplinkHandler = primary as io.bidmachine.rendering.internal.deeplinkprocessor.PrimaryDeeplinkHandler
        val deeplinkListener = secondary as io.bidmachine.rendering.internal.deeplinkprocessor.RedirectDeeplinkListener?
        val failure = io.bidmachine.util.Result.FAILURE

        if (response == null) {
            io.bidmachine.util.MainThreadDispatcher.postResult(failure, deeplinkListener)
            return
        }

        val statusCode = response.b
        if (statusCode != 200 && statusCode != 204) {
            io.bidmachine.util.MainThreadDispatcher.postResult(failure, deeplinkListener)
            return
        }

        val uri: Uri? = try {
            val url = (response.c as URL).toURI().toString()
            io.bidmachine.util.DeviceUtils.parseUri(url)
        } catch (th: Throwable) {
            null
        }

        if (uri == null) {
            io.bidmachine.util.MainThreadDispatcher.postResult(failure, deeplinkListener)
            return
        }

        if (deeplinkHandler.canHandle(uri)) {
            val activityReference = io.bidmachine.util.DeviceUtils.activityHolder
            val activity = if (activityReference != null) activityReference.get() as Activity? else null
            deeplinkHandler.process(activity ?: context, uri, deeplinkListener)
        } else {
            io.bidmachine.rendering.utils.RenderingUtils.openUrl(context, uri, deeplinkListener)
        }
    }

    override fun y(view: MraidAdView?) {
        (primary as io.bidmachine.rendering.internal.adform.html.d).r()
    }

    companion object {
        /**
         * One above Long.MIN_VALUE, marking a time that has not been set.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * The negative of Float.MAX_VALUE, marking a cue line that has not been set.
         */
        private const val DIMEN_UNSET = -3.4028235E38f

        /**
         * Plays all animators together with one interpolator: kind 2 accelerates, 3 accelerates
         * then decelerates, 4 decelerates and any other value is linear. The set is stored in the
         * owner's kind 8 map before it starts, and RunningAnimationRemover takes it out again
         * through the same map.
         */
        @JvmStatic
        fun startAnimatorSet(
            owner: ErrorCode,
            view: View,
            settings: n4_2,
            effects: ArrayList<*>,
            animators: List<Animator>,
            onEnd: (Any?) -> Any?
        ) {
            @Suppress("UNCHECKED_CAST")
            val runningAnimations = owner.tertiary as MutableMap<View, AnimatorSet>
            val animatorSet = AnimatorSet()
            val interpolator: BaseInterpolator = when ((settings.b as io.bidmachine.rendering.internal.EasingInterpolator).kind) {
                2 -> AccelerateInterpolator()
                3 -> AccelerateDecelerateInterpolator()
                4 -> DecelerateInterpolator()
                else -> LinearInterpolator()
            }
            animatorSet.setInterpolator(interpolator)
            animatorSet.setDuration(durations.DurationValue.inWholeMilliseconds(settings.a))
            // The view listener is only added when every effect passes its check.
            if (effects.all { (it as io.bidmachine.rendering.model.animation.effect.AnimationEffect).canUseHardwareLayer() }) {
                animatorSet.addListener(io.bidmachine.iab.utils.r_2(view))
            }
            animatorSet.playTogether(animators)
            animatorSet.addListener(io.bidmachine.rendering.internal.RunningAnimationRemover(view, runningAnimations))
            // This listener is added last, so `onEnd` is attached after the removal listener.
            animatorSet.addListener(AnimationEndCallback(view, onEnd))
            runningAnimations[view] = animatorSet
            animatorSet.start()
        }

        /**
         * The network that changed is judged by `isCapabilityChanged`, not by asking the
         * ConnectivityManager again; every other network is checked for internet. Any match means
         * online.
         */
        @JvmStatic
        fun onNetworkAvailabilityChanged(observer: ErrorCode, network: Network?, isCapabilityChanged: Boolean) {
            val connectivityManager = observer.primary as ConnectivityManager
            var isOnline = false
            for (candidate in connectivityManager.allNetworks) {
                val hasInternet = if (candidate == network) {
                    isCapabilityChanged
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    isOnline = true
                    break
                }
            }
            val networkState = observer.secondary as y.SystemCallbacks
            // The online flag is stored only while the reference in `networkState.b` is still set;
            // otherwise `networkState.a()` is called.
            if (networkState.b.get() != null) {
                networkState.d = isOnline
            } else {
                networkState.a()
            }
        }

        @JvmStatic
        fun createErrorResult(request: LoadRequest, throwable: Throwable): ErrorResult {
            return ErrorResult(null, request, throwable)
        }

        /**
         * Only a HARDWARE config on API 26 or later can be refused. It is allowed when the request
         * allows hardware and the target is not a view target, or its view is detached or hardware
         * accelerated. An attached view without acceleration gives false, so `buildRequestOptions`
         * falls back to ARGB_8888.
         */
        @JvmStatic
        fun canUseHardwareBitmap(request: LoadRequest, config: Bitmap.Config?): Boolean {
            if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is GenericViewTarget<*>) {
                        return true
                    }
                    val view = target.b()
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }
}
