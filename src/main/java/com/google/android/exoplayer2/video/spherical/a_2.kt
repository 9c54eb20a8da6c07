/*
 * Depending on the constructor, one class serves as a VAST error-URL collector, a disk-cache
 * editor, track-output wrappers that intercept type-3 tracks, a track-info list builder, a
 * spatializer state watcher, a bounded key/value store that schedules background work, or a lazily
 * cached preference string. The generic fields b, c, d_3 and a hold different types in each role.
 * Methods cast them to the types their own constructor stored, so calling a method on an instance
 * built by another constructor fails with ClassCastException or NullPointerException. Companion
 * functions build a y-axis rotation matrix from a 4x4 transform.
 */
package com.google.android.exoplayer2.video.spherical

import android.content.Context
import android.opengl.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import app.consent.PreferenceStore
import com.google.android.exoplayer2.util.GlUtil
import com.google.android.exoplayer2.util.TimedValueQueue
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.d3_2
import com.google.android.gms.internal.ads.hv0
import com.google.android.gms.internal.ads.k0_2
import com.google.android.gms.internal.ads.k_2
import com.google.android.gms.internal.ads.kk1
import com.google.android.gms.internal.ads.l0_2
import com.google.android.gms.internal.ads.m_2
import com.google.android.gms.internal.ads.n3_2
import com.google.android.gms.internal.ads.q7
import com.google.android.gms.internal.ads.q_2
import com.google.android.gms.internal.ads.qj1
import com.google.android.gms.internal.ads.r2_2
import com.google.android.gms.internal.ads.t7
import com.google.android.gms.internal.ads.u20
import com.google.android.gms.internal.ads.u91
import com.google.android.gms.internal.ads.ui
import com.google.android.gms.internal.ads.vb1
import com.google.android.gms.internal.ads.xc1
import com.google.android.gms.internal.ads.yb1
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import diskcache.CacheEntry
import diskcache.DiskCache
import io.bidmachine.media3.common.util.p_2
import io.bidmachine.media3.common.util.HandlerWrapper
import io.bidmachine.media3.common.util.t_2
import io.bidmachine.media3.exoplayer.o_2
import io.bidmachine.media3.extractor.TrackOutput
import io.bidmachine.media3.extractor.ExtractorOutput
import io.bidmachine.media3.extractor.text.j
import io.bidmachine.media3.extractor.SeekMap
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sqrt
import metadata.BoundedKeyMap
import okio.FileSystem
import okio.Path
import util.Closeables

/**
 * Implements m_2, r2_2 and ExtractorOutput so the wrapper roles can stand in for the output they
 * forward to.
 */
class a_2 : m_2, r2_2, ExtractorOutput {
    /**
     * Primary object of each role: a list, a float matrix, a context, a spatializer, a track
     * source, the wrapped output, an atomic map reference, a preference key or a cache entry.
     */
    @JvmField
    val b: Any?

    @JvmField
    var c: Any? = null

    /**
     * Secondary object of each role: a map, a queue, a handler wrapper, a listener, selected
     * indices, per-track SparseArray, consent object, store or DiskCache.
     */
    @JvmField
    var d_3: Any? = null

    /**
     * Flag whose meaning depends on the role: editor closed, a non-type-3 track seen, preference
     * already loaded, immersive audio available, or work pending for k().
     */
    @JvmField
    var a: Boolean = false

    /**
     * Only 4, 7 and 10 are matched; any other value gets the matrix plus TimedValueQueue layout.
     */
    constructor(variant: Int) {
        when (variant) {
            4 -> {
                b = ArrayList<Any>()
                // c is null while the atomic flag in qj1.b.b is set, otherwise kk1.o.
                c = if ((qj1.b.b as AtomicBoolean).get()) null else kk1.o
                d_3 = HashMap<Any, Any>()
                a = false
            }
            7 -> {
                b = ArrayList<Any>()
                a = true
            }
            10 -> {
                b = FloatArray(16)
                c = FloatArray(16)
                d_3 = hv0(1)
            }
            else -> {
                b = FloatArray(16)
                c = FloatArray(16)
                d_3 = TimedValueQueue<Any>()
            }
        }
    }

    /**
     * Both handlers come from the clock with a null callback; clock!! throws NullPointerException
     * when clock is null.
     */
    constructor(context: Context, targetHandler: Looper, actionEventHandler: Looper, audioCapabilitiesProvider: o_2, clock: p_2?) {
        b = context.getApplicationContext()
        d_3 = clock!!.a(targetHandler, null as Handler.Callback?)
        c = io.bidmachine.media3.exoplayer.a_2(this, clock.a(actionEventHandler, null as Handler.Callback?), audioCapabilitiesProvider)
    }

    /**
     * With no audio manager, a null context or t_2.K(context) true, all fields stay null or false
     * and no listener is registered.
     */
    constructor(context: Context?, trackSelectionProvider: io.bidmachine.media3.exoplayer.trackselection.n_2) {
        val audioManager = if (context == null) null else io.bidmachine.media3.common.audio.MediaUtil.getAudioManager(context)
        if (audioManager == null || context == null || t_2.K(context)) {
            b = null
            a = false
            c = null
            d_3 = null
            return
        }
        val spatializer = audioManager.getSpatializer()
        b = spatializer
        // An immersive level of 0 leaves a false; any other level sets it.
        a = spatializer.getImmersiveAudioLevel() != 0
        val listener = com.google.android.exoplayer2.trackselection.f(trackSelectionProvider, 1)
        d_3 = listener
        val looper = Looper.myLooper()
        // Looper.myLooper() is null on a thread without a looper, so the !! below would throw;
        // this constructor must run on a looper thread.
        io.bidmachine.media3.common.util.a_2.j(looper)
        val handler = Handler(looper!!)
        c = handler
        spatializer.addOnSpatializerStateChangedListener(androidx.media3.exoplayer.audio.HandlerExecutor(handler), listener)
    }

    /**
     * Same spatializer setup as the constructor above, skipped when fallback is requested; a null
     * flag counts as false.
     */
    constructor(context: Context?, runnableToExecute: Runnable, shouldFallbackToAudioTrackIfNotAvailable: Boolean?) {
        val audioManager = context?.let { u20.d(it) }
        if (audioManager == null || shouldFallbackToAudioTrackIfNotAvailable == true) {
            b = null
            a = false
            c = null
            d_3 = null
            return
        }
        val spatializer = audioManager.getSpatializer()
        b = spatializer
        a = spatializer.getImmersiveAudioLevel() != 0
        // requireNonNull throws when the calling thread has no Looper.
        val handler = Handler(Objects.requireNonNull<Looper>(Looper.myLooper()))
        c = handler
        val listener = k0_2(this, runnableToExecute)
        d_3 = listener
        spatializer.addOnSpatializerStateChangedListener(l0_2(handler, 0), listener)
    }

    /**
     * Stores what d() reads: track source, optional metadata, a flag passed to each track info,
     * and one selected index per renderer.
     */
    constructor(trackSource: q_2, metadataInput: k_2?, createAutoCompleteMetadata: Boolean, selectedIndices: IntArray) {
        b = trackSource
        c = metadataInput
        a = createAutoCompleteMetadata
        d_3 = selectedIndices
    }

    /**
     * The SparseArray caches one t7 buffer per type-3 track index, each built with the allocator
     * held in c.
     */
    constructor(output: r2_2, allocator: q7?) {
        b = output
        c = allocator
        d_3 = SparseArray<Any>()
    }

    /**
     * The map holds 8192 entries when the flag is true, else 1024; the mark starts false, and c
     * holds the runnable pending from i().
     */
    constructor(d: com.google.android.gms.internal.consent_sdk.m_2, sessionManager: Boolean) {
        d_3 = d
        c = AtomicReference<Any?>(null)
        a = sessionManager
        val obj = BoundedKeyMap(if (sessionManager) 8192 else 1024)
        b = AtomicMarkableReference<Any?>(obj, false)
    }

    /**
     * checkNotEmpty throws for a null or empty key, so b is always a non-empty preference name.
     */
    constructor(store: PreferenceStore, mSharedPreferencesName: String) {
        d_3 = store
        Preconditions.checkNotEmpty(mSharedPreferencesName)
        b = mSharedPreferencesName
    }

    /**
     * Counterpart of the r2_2 wrapper for ExtractorOutput; type-3 tracks get text wrappers built
     * with the j held in c.
     */
    constructor(output: ExtractorOutput, outputWrapper: j) {
        b = output
        c = outputWrapper
        d_3 = SparseArray<Any>()
    }

    /**
     * The two-slot BooleanArray records which dirty files g() has handed out.
     */
    constructor(cache: DiskCache, entry: CacheEntry) {
        d_3 = cache
        b = entry
        c = BooleanArray(2)
    }

    /**
     * d_3 is set even when the tag has no error URLs; otherwise each template is expanded with the
     * error code and non-empty results are appended to b.
     */
    fun a(tag: io.bidmachine.iab.vast.tags.a_2, error: io.bidmachine.iab.vast.VastError) {
        d_3 = error
        val extras = Bundle()
        extras.putInt("params_error_code", error.a)
        val list = tag.f
        if (list == null || list.isEmpty()) {
            return
        }
        val size = list.size
        for (i in 0 until size) {
            val url = io.bidmachine.iab.vast.VastUrlUtils.replaceErrorCode(extras, list[i] as String)
            if (!TextUtils.isEmpty(url)) {
                (b as ArrayList<String>).add(url)
            }
        }
    }

    /**
     * Completes the edit only while this editor is still the entry's current editor, then marks it
     * closed either way; a second call throws IllegalStateException.
     */
    @Throws(IOException::class)
    fun b(success: Boolean) {
        val cache = d_3 as DiskCache
        synchronized(cache) {
            if (a) {
                throw IllegalStateException("editor is closed")
            }
            if ((b as CacheEntry).currentEditor == this) {
                DiskCache.completeEdit(cache, this, success)
            }
            a = true
        }
    }

    /**
     * Any type other than 3 or 5 sets a, which later lets zzw() flag the buffers. For type 3,
     * repeated calls such as c(2, 3) return the same t7 and ask the output for the track only
     * once.
     */
    override fun c(index: Int, type: Int): n3_2 {
        val output = b as r2_2
        if (type != 3 && type != 5) {
            a = true
        }
        if (type != 3) {
            return output.c(index, type)
        }
        val trackBuffers = d_3 as SparseArray<Any>
        var trackBuffer = trackBuffers.get(index) as t7?
        if (trackBuffer == null) {
            trackBuffer = t7(output.c(index, 3), c as q7?)
            trackBuffers.put(index, trackBuffer)
        }
        return trackBuffer
    }

    /**
     * Builds one info per track in the group, passing that track's format support and the flag a;
     * rendererIndex must lie within the selected-indices array or it throws.
     */
    override fun d(rendererIndex: Int, trackGroup: ui, formatSupport: IntArray): xc1 {
        val metadata = c as k_2?
        val factory = com.google.android.gms.internal.ads.f(b as q_2, metadata)
        val selectedIndex = (d_3 as IntArray)[rendererIndex]
        val emptyList: yb1 = bc1.b
        // Starts with room for 4 items and lets vb1.d pick a larger capacity when count+1 exceeds
        // the array length, e.g. on the fifth track.
        u91.z(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var count = 0
        var trackIndex = 0
        while (trackIndex < trackGroup.a) {
            val info = com.google.android.gms.internal.ads.e(rendererIndex, trackGroup, trackIndex, metadata, formatSupport[trackIndex], a, factory)
            val length = items.size
            val newCount = count + 1
            val capacity = vb1.d(length, newCount)
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity)
            }
            items[count] = info
            trackIndex++
            count = newCount
        }
        return bc1.z(count, items)
    }

    /**
     * Forwards first; only if a non-text track was created are all text wrappers flagged.
     */
    override fun endTracks() {
        val tracks = d_3 as SparseArray<Any>
        (b as ExtractorOutput).endTracks()
        if (a) {
            var index = 0
            while (index < tracks.size()) {
                (tracks.valueAt(index) as io.bidmachine.media3.extractor.text.m_2).i = true
                index++
            }
        }
    }

    /**
     * Throws once closed; index must be 0 or 1 to fit the two-slot array, and the slot is marked
     * before the path is returned.
     */
    @Throws(IOException::class)
    fun g(index: Int): Path {
        val cache = d_3 as DiskCache
        synchronized(cache) {
            if (a) {
                throw IllegalStateException("editor is closed")
            }
            (c as BooleanArray)[index] = true
            val path = (b as CacheEntry).dirtyFiles[index] as Path
            val fileSystem: FileSystem = cache.fileSystem
            // Make sure the file exists so it can be written to
            if (!fileSystem.exists(path)) {
                // Opening a sink creates the file; it is closed at once.
                Closeables.closeQuietly(fileSystem.sink(path))
            }
            return path
        }
    }

    override fun h(seekMap: SeekMap) {
        (b as ExtractorOutput).h(seekMap)
    }

    /**
     * Compare-and-set installs the runnable only when none is pending. On success it is submitted;
     * if another is pending it returns; if the reference was cleared between the calls, it loops
     * and retries.
     */
    fun i() {
        val runnable = com.facebook.login.widget.c_2(this, 29)
        val pending = c as AtomicReference<Any?>
        while (true) {
            val scheduled = pending.compareAndSet(null, runnable)
            if (scheduled) {
                ((d_3 as com.google.android.gms.internal.consent_sdk.m_2).c as CrashlyticsWorkers).b.a(runnable)
                return
            } else if (pending.get() != null) {
                return
            }
        }
    }

    override fun j(drmInitData: d3_2) {
        (b as r2_2).j(drmInitData)
    }

    /**
     * Posts the task only while a is set and then clears it, so repeated calls post once until a
     * is set again.
     */
    fun k() {
        if (!a) {
            return
        }
        (d_3 as HandlerWrapper).c(app.tasks.TaskRunner(this, 15))
        a = false
    }

    /**
     * A false result from putKey returns false with no scheduling. On success the reference is
     * marked dirty under the lock, and i() runs after the lock is released.
     */
    fun l(key: String, value: String): Boolean {
        synchronized(this) {
            if (!(b as AtomicMarkableReference<BoundedKeyMap>).getReference().putKey(key, value)) {
                return false
            }
            val reference = b as AtomicMarkableReference<BoundedKeyMap>
            reference.set(reference.getReference(), true)
        }
        i()
        return true
    }

    /**
     * Reads the preference only on the first call; later calls return c, even when the stored
     * value was null.
     */
    fun m(): String? {
        if (!a) {
            a = true
            c = (d_3 as PreferenceStore).getPreferences().getString(b as String, null)
        }
        return c as String?
    }

    /**
     * apply() writes in the background while c is updated at once, so m() can return the new value
     * without reading the preferences again.
     */
    fun n(str: String?) {
        val sharedPreferences = (d_3 as PreferenceStore).getPreferences()
        val edit = sharedPreferences.edit()
        edit.putString(b as String?, str)
        edit.apply()
        c = str
    }

    /**
     * Non-type-3 tracks set a and pass straight through; type 3 returns one cached text wrapper
     * per index.
     */
    override fun track(index: Int, type: Int): TrackOutput {
        val tracks = d_3 as SparseArray<Any>
        val output = b as ExtractorOutput
        if (type != 3) {
            a = true
            return output.track(index, type)
        }
        val existing = tracks.get(index) as io.bidmachine.media3.extractor.text.m_2?
        if (existing != null) {
            return existing as TrackOutput
        }
        val created = io.bidmachine.media3.extractor.text.m_2(output.track(index, type), c as j)
        tracks.put(index, created)
        return created as TrackOutput
    }

    /**
     * Forwards first, then flags every buffered t7 only if a non-type-3/5 track was seen.
     */
    override fun zzw() {
        (b as r2_2).zzw()
        if (!a) {
            return
        }
        var index = 0
        while (true) {
            val tracks = d_3 as SparseArray<Any>
            if (index < tracks.size()) {
                (tracks.valueAt(index) as t7).i = true
                index++
            } else {
                return
            }
        }
    }

    /**
     * e and f compute the same matrix and differ only in how the identity is set.
     */
    companion object {
        // Builds a rotation about the y axis from the x/z components of the transform's third row
        @JvmStatic
        fun e(projectionData: FloatArray, transform: FloatArray) {
            // Starting from identity keeps every entry not written below as in the identity
            // matrix.
            GlUtil.setToIdentity(projectionData)
            // For transform[8]=3 and transform[10]=4, scale is 5, giving [0]=0.8, [2]=0.6,
            // [8]=-0.6 and [10]=0.8. When both are 0, scale is 0 and those entries become NaN.
            val scale = sqrt((transform[8] * transform[8] + transform[10] * transform[10]).toDouble()).toFloat()
            projectionData[0] = transform[10] / scale
            projectionData[2] = transform[8] / scale
            projectionData[8] = -transform[8] / scale
            projectionData[10] = projectionData[0]
        }

        /**
         * Same computation as e, using android.opengl.Matrix for the identity.
         */
        @JvmStatic
        fun f(projectionData: FloatArray, transform: FloatArray) {
            Matrix.setIdentityM(projectionData, 0)
            val scale = sqrt((transform[8] * transform[8] + transform[10] * transform[10]).toDouble()).toFloat()
            projectionData[0] = transform[10] / scale
            projectionData[2] = transform[8] / scale
            projectionData[8] = -transform[8] / scale
            // Copying [0] into [10] puts the same cosine on both diagonal entries of the rotation.
            projectionData[10] = projectionData[0]
        }
    }
}
