/*
 * Bundles many unrelated callbacks into one class, where the constructor used and the `kind` field
 * decide which behaviour an instance serves and what `target` holds. The Task continuation retries
 * or maps app set ID failures, turns recaptcha token results into calls, and runs recaptcha
 * actions. `accept` writes a binder callback and a request into a parcel for identity services,
 * and `create` builds objects by reflection or as empty EnumSets. Other methods treat `target` as
 * a stack of Long scopes, encoder settings, a token refresher, or an image loader whose memory
 * cache keys and cached bitmaps they build and check. Most methods cast `target` to the type they
 * need, so calling one on an instance built for another kind throws ClassCastException.
 */
package app.task3

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.DeadObjectException
import android.os.IInterface
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log

import com.applovin.impl.adview.z_2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.internal.zzbv

import io.bidmachine.media3.exoplayer.hls.playlist.ErrorCode
import io.bidmachine.media3.extractor.i

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.Objects

import kotlin.math.abs

import access.AccessFailures

import appset.AppSetIdFetcher

import auth.RecaptchaConfigException
import auth.recaptcha.TokenRefresher

import chain.InterceptorChain

import construction.InstanceFactory

import credentials.AccountRequest
import credentials.CredentialQuery
import credentials.CredentialRequest

import encoders.EncoderContext
import encoders.EncoderSettings

import events.EventDispatcher

import failures.Failures

import gms.ServiceClient
import gms.ServiceInterface

import identity.AccountClient
import identity.AccountService
import identity.CredentialClient
import identity.CredentialService
import identity.KeyRequest
import identity.ParcelCodec
import identity.StringTaskCallback
import identity.TaskResultCallback

import imaging.ImageMath

import json.InvalidTypeException

import listeners.ForwardingListener

import loader.ImageLoaderCore
import loader.LoadListener

import mapping.KeyMapper

import memory.BitmapStore
import memory.CacheLayers
import memory.CachedBitmap
import memory.MemoryCacheKey
import memory.WeakEntry

import pipeline.MissingEncoder
import pipeline.DateEncoder

import recaptcha.TokenCallHandler

import request.LoadOptions
import request.LoadRequest
import request.SuccessfulResult

import signals.ValueListener
import signals.Signal

import sizing.ImageSize
import sizing.PixelDimension

import kotlin.Pair as ValuePair

import util.Bitmaps
import util.Requests

import weakrefs.WeakBitmapCache

class TaskAdapter : Continuation<Any?, Any?>, org.chromium.net.c_2, ValueListener, RemoteCall<Any, Any>,
    BitmapStore, OnFailureListener, InstanceFactory {
    // Selects which of the behaviours below this instance provides.
    @JvmField
    val kind: Int
    /**
     * Holds the object the selected behaviour works on; its runtime type depends on the
     * constructor and kind, and it is mutable after construction.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Derives the target from the kind alone through initialTarget: null for 17, a new
     * EventDispatcher for 20, and a 16-slot ArrayDeque for every other kind, which the scope
     * methods below use as their stack.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)

    /**
     * The api argument is not stored; only the parcelable becomes the target.
     */
    constructor(api: GoogleApi<*>, parcelable: AbstractSafeParcelable, kind: Int) {
        this.kind = kind
        this.target = parcelable
    }

    /**
     * Fixes kind 13 and keeps the ads object as target, then registers a ForwardingListener
     * wrapping this instance on the sdk, so the sdk receives a reference to the instance before
     * the constructor returns.
     */
    constructor(sdk: AppMeasurementSdk, ads: e52) {
        this.kind = 13
        this.target = ads
        sdk.a(ForwardingListener(this, 1))
    }

    /**
     * Fixes kind 18, which falls into the else branch of then() that runs this stored action;
     * authClient is only null-checked and not kept.
     */
    constructor(authClient: zzbv, action: RecaptchaAction) {
        this.kind = 18
        this.target = action
        Objects.requireNonNull(authClient)
    }

    /**
     * Fixes kind 11 and keeps only the loader, which buildCacheKey and getCachedBitmap read their
     * mapper list and memory cache from.
     */
    constructor(loader: ImageLoaderCore, holder: ErrorCode) {
        this.kind = 11
        this.target = loader
    }

    /**
     * Fixes kind 19 and keeps the settings that serialize builds its EncoderContext from.
     */
    constructor(config: EncoderSettings) {
        this.kind = 19
        MissingEncoder.DEFAULT
        DateEncoder.DEFAULT
        this.target = config
    }

    /**
     * Opens a channel only when the descriptor reports a known size. A statSize of -1 means the
     * descriptor is not a regular file, so it is closed before i.f is called and null is returned.
     */
    @Throws(IOException::class)
    override fun a(): FileChannel? {
        val fd = target as ParcelFileDescriptor
        if (fd.statSize != -1L) {
            return ParcelFileDescriptor.AutoCloseInputStream(fd).channel
        }
        fd.close()
        i.f(fd, "Not a file: ")
        return null
    }

    @Throws(RemoteException::class)
    override fun accept(plugin: Any, requestKey: Any) {
        when (kind) {
            5 -> {
                val request = target as AccountRequest
                val client: BaseGmsClient<*> = plugin as AccountClient
                val source = requestKey as TaskCompletionSource<*>
                val callback = TaskResultCallback(0, source)
                val service: m5_2 = client.service as AccountService
                // checkNotNull throws NullPointerException before any parcel is obtained, so a
                // missing request never reaches the service.
                val checked = Preconditions.checkNotNull(request)
                val parcel = service.s()
                ParcelCodec.classLoader
                // The callback binder must be written before the request because the receiving
                // side reads the parcel in the same order it was written.
                parcel.writeStrongBinder(callback)
                ParcelCodec.writeParcelable(parcel, checked)
                service.t1(2, parcel)
            }
            6 -> {
                val request = target as CredentialRequest
                val client: BaseGmsClient<*> = plugin as CredentialClient
                val source = requestKey as TaskCompletionSource<*>
                val callback = TaskResultCallback(1, source)
                val service: m5_2 = client.service as CredentialService
                val checked = Preconditions.checkNotNull(request)
                val parcel = service.s()
                ParcelCodec.classLoader
                parcel.writeStrongBinder(callback)
                ParcelCodec.writeParcelable(parcel, checked)
                service.t1(1, parcel)
            }
            7 -> {
                val request = target as CredentialQuery
                val client: BaseGmsClient<*> = plugin as CredentialClient
                val source = requestKey as TaskCompletionSource<*>
                val callback = TaskResultCallback(2, source)
                val service: m5_2 = client.service as CredentialService
                val checked = Preconditions.checkNotNull(request)
                val parcel = service.s()
                ParcelCodec.classLoader
                parcel.writeStrongBinder(callback)
                ParcelCodec.writeParcelable(parcel, checked)
                service.t1(3, parcel)
            }
            else -> {
                // Reached by every kind other than 5, 6 and 7, so target must then be a
                // KeyRequest.
                val request = target as KeyRequest
                val client: BaseGmsClient<*> = plugin as CredentialClient
                val source = requestKey as TaskCompletionSource<*>
                // Unlike the other branches, this callback is an IInterface, so its binder comes
                // from asBinder() and only the key string follows it.
                val callback: IInterface = StringTaskCallback(source)
                val service: m5_2 = client.service as CredentialService
                val key = request.key
                val parcel = service.s()
                ParcelCodec.classLoader
                parcel.writeStrongBinder(callback.asBinder())
                parcel.writeString(key)
                service.t1(2, parcel)
            }
        }
    }

    @Throws(IOException::class)
    fun fetchEntry(): DiskCacheSnapshot? {
        val editor = target as com.google.android.exoplayer2.video.spherical.a_2
        val cache = editor.d_3 as diskcache.DiskCache
        val snapshot: EntrySnapshot? = synchronized(cache) {
            editor.b(true)
            cache.readSnapshot((editor.b as diskcache.CacheEntry).key)
        }
        if (snapshot != null) {
            return DiskCacheSnapshot(snapshot)
        }
        return null
    }

    /**
     * Encodes value with an EncoderContext built from the settings in target, then finishes and
     * flushes so buffered output reaches the StringWriter before it is read. An IOException ends
     * the encoding, and whatever text was written up to that point is returned.
     */
    fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            val settings = target as EncoderSettings
            val context = EncoderContext(
                writer,
                settings.objectEncoders,
                settings.valueEncoders,
                settings.fallbackEncoder,
                settings.ignoreNullValues
            )
            context.add(value)
            context.finish()
            context.writer.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    @Throws(IOException::class)
    fun checkComplete() {
        val scopes = target as ArrayDeque<*>
        if (!scopes.isEmpty()) {
            throw IOException("data item not completed, stackSize: ${scopes.size} scope: ${peekScope()}")
        }
    }

    @Throws(IOException::class)
    fun expectScope(numCount: Long) {
        var current = peekScope()
        if (current != numCount) {
            if (current != -1L) {
                if (current != -2L) {
                    return
                }
                current = -2L
            }
            val message = androidx.compose.material.a_2.u(numCount, "expected non-string scope or scope ", " but found ")
                .append(current).toString()
            throw IOException(message)
        }
    }

    /**
     * An empty stack reads as 0; otherwise the head of the deque is returned, and that element
     * must be a Long.
     */
    fun peekScope(): Long {
        val scopes = target as ArrayDeque<*>
        if (scopes.isEmpty()) {
            return 0L
        }
        return scopes.peek() as Long
    }

    /**
     * Only network failures reschedule a refresh; every other exception is ignored. The delay
     * doubles from 30 through 60, 120, 240 and 480 to 960 seconds and then stays at 960, while any
     * other current value, including 0, resets it to 30. For example, a delay of 120 becomes 240,
     * and the next refresh is set 240000 ms from now.
     */
    override fun onFailure(e: Exception) {
        if (e is FirebaseNetworkException) {
            val logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as io.bidmachine.internal.l_2).c as TokenRefresher
            refresher.retrySeconds = when (refresher.retrySeconds.toInt()) {
                30, 60, 120, 240, 480 -> 2L * refresher.retrySeconds
                960 -> 960L
                else -> 30L
            }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            refresher.nextRefreshMillis = refresher.retrySeconds * 1000L + currentTimeMillis
            logger.v(android.support.v4.media.session.e.l(refresher.nextRefreshMillis, "Scheduling refresh for "))
            // Posts with the same delay that set nextRefreshMillis, so the stored time matches
            // when refreshTask runs.
            refresher.handler.postDelayed(refresher.refreshTask, refresher.retrySeconds * 1000L)
        }
    }

    @Throws(DeadObjectException::class)
    fun getService(): ServiceInterface = (target as ServiceClient).service

    /**
     * Kind 1 maps app set ID failures, kind 17 feeds a token to the call handler, and every other
     * kind runs the stored recaptcha action.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            1 -> {
                var responseTask: Task<*> = task
                val fetcher = target as AppSetIdFetcher
                // Successful and cancelled tasks pass through unchanged; only failures that carry
                // an ApiException are inspected.
                if (!responseTask.isSuccessful && !responseTask.isCanceled) {
                    val exception = responseTask.exception
                    if (exception is ApiException) {
                        when (exception.statusCode) {
                            // These status codes start one fresh request through the client, and
                            // its Task replaces the failed one. Codes 43000 and 15 become tasks
                            // that fail with a readable message, and any other code keeps the
                            // original failed task.
                            43001, 43002, 43003, 17 -> {
                                responseTask = fetcher.client.appSetIdInfo
                            }
                            43000 -> {
                                responseTask = Tasks.forException<Any>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                            }
                            15 -> {
                                responseTask = Tasks.forException<Any>(Exception("The operation to get app set ID timed out. Please try again later."))
                            }
                        }
                    }
                }
                responseTask
            }
            17 -> {
                val handler = target as TokenCallHandler
                // A failed token lookup does not stop the call: the error is logged and the
                // handler still runs, with the fixed token "NO_RECAPTCHA".
                if (!task.isSuccessful) {
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - ${Preconditions.checkNotNull(task.exception).message}\n\n Failing open with a fake token.")
                    handler.callWithToken("NO_RECAPTCHA")
                } else {
                    handler.callWithToken(task.result as String?)
                }
            }
            else -> {
                // On success the task's result must be a RecaptchaTasksClient, which executes the
                // action held in target.
                if (task.isSuccessful) {
                    (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
                } else {
                    val safeE = Preconditions.checkNotNull(task.exception)
                    // A recaptcha config error is logged at INFO level when that level is enabled
                    // and is turned into a successful task; any other failure is passed on as a
                    // failed task with the same exception.
                    if (safeE is RecaptchaConfigException) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - ${safeE.message}")
                        }
                        Tasks.forResult("")
                    } else {
                        Tasks.forException<Any>(safeE)
                    }
                }
            }
        }
    }

    override fun create(): Any? {
        // Kind 3 calls the stored no-argument constructor and converts each reflective failure:
        // InstantiationException becomes a RuntimeException, InvocationTargetException is rethrown
        // through Failures with its underlying cause, and IllegalAccessException goes to
        // AccessFailures.
        when (kind) {
            3 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke $constructor with no args", e)
                } catch (e: InvocationTargetException) {
                    Failures.rethrow("Failed to invoke $constructor with no args", e.targetException)
                } catch (e: IllegalAccessException) {
                    AccessFailures.raise(e)
                }
                // Reached only if one of the failure helpers returns instead of throwing.
                return null
            }
            else -> {
                // Other kinds need a ParameterizedType whose first type argument is a concrete
                // Class; for example, EnumSet<Color> yields an empty EnumSet of Color. A raw type,
                // a wildcard or a type variable throws InvalidTypeException.
                val type = target as Type
                if (type !is ParameterizedType) {
                    throw InvalidTypeException("Invalid EnumSet type: $type")
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw InvalidTypeException("Invalid EnumSet type: $type")
                }
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
        }
    }

    fun deliver(exception: Signal) {
        // Target must be the EventDispatcher that the kind-only constructor creates for kind 20.
        z_2.u((target as EventDispatcher).dispatch(exception))
    }

    companion object {
        @JvmStatic
        fun createResult(method: InterceptorChain?, request: LoadRequest, metadata: MemoryCacheKey, cachedValue: CachedBitmap): SuccessfulResult {
            val bitmap = cachedValue.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = cachedValue.extras
            val diskCacheKey = extras.get("coil#disk_cache_key") as? String
            val isSampled = extras.get("coil#is_sampled") as? Boolean ?: false
            Bitmaps.configs
            val isPlaceholderCached = method != null && method.placeholderCached
            return SuccessfulResult(drawable, request, 1, metadata, diskCacheKey, isSampled, isPlaceholderCached)
        }

        private fun initialTarget(kind: Int): Any? {
            return when (kind) {
                17 -> {
                    null
                }
                20 -> {
                    EventDispatcher()
                }
                else -> {
                    ArrayDeque<Any?>(16)
                }
            }
        }
    }

    /**
     * This store never serves hits, so every lookup misses regardless of key.
     */
    override fun lookup(data: MemoryCacheKey): CachedBitmap? = null

    /**
     * Passes the bitmap's allocation byte count to the weak cache along with the key and extras.
     */
    override fun putInCache(key: MemoryCacheKey, value: Bitmap, extraData: Map<String, Any>) {
        (target as WeakBitmapCache).set(
            key,
            value,
            extraData,
            ImageMath.allocationByteCount(value)
        )
    }

    /**
     * Tries the registered mappers in order and uses the first one whose declared class accepts
     * data. A File maps to path:lastModified, for example "/x/a.png:5000". A Uri maps to its
     * string form, and android.resource URIs also carry the night-mode bits of uiMode, so light
     * and dark variants get separate keys. Returns null when no mapper matches.
     */
    fun buildCacheKey(request: LoadRequest, data: Any, options: LoadOptions, fetcherResult: LoadListener): MemoryCacheKey? {
        val transformations = request.transformations
        val mappers = (target as ImageLoaderCore).componentRegistry.mappers
        val count = mappers.size
        var index = 0
        var diskCacheKey: String?
        while (true) {
            if (index >= count) {
                diskCacheKey = null
                break
            }
            val mapperPair = mappers[index] as ValuePair
            val mapper = mapperPair.first as KeyMapper
            // isAssignableFrom also accepts subclasses of the registered class, so a mapper
            // registered for a supertype still matches.
            if ((mapperPair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                diskCacheKey = when (mapper.kind) {
                    0 -> {
                        val file = data as File
                        "${file.path}:${file.lastModified()}"
                    }
                    else -> {
                        val uri = data as Uri
                        if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            Bitmaps.configs
                            "$uri-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
                        } else {
                            uri.toString()
                        }
                    }
                }
                if (diskCacheKey != null) {
                    break
                }
            }
            index++
        }
        if (diskCacheKey == null) {
            return null
        }
        val parameters = request.parameters.extras
        val emptyMap = emptyMap<Any?, Any?>()
        val extras: Map<*, *>
        if (parameters.isEmpty()) {
            extras = emptyMap
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                okio.a_2.q()
                return null
            }
        }
        // With no transformations and no extras, the key carries only the mapped string and a
        // shared empty map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCacheKey(diskCacheKey, emptyMap)
        }
        val map = LinkedHashMap<Any?, Any?>(extras)
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                transformations[0]
                okio.a_2.q()
                return null
            }
            map["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCacheKey(diskCacheKey, map)
    }

    override fun onValue(i: Int) {
    }

    /**
     * Checks the cache only when b_2.d accepts the request's memory cache policy. The strong cache
     * is tried first; if it misses, the weak cache's list for the key is scanned for the first
     * entry whose bitmap has not been collected. The hit is returned only if it still fits the
     * requested config and size.
     */
    fun getCachedBitmap(
        request: LoadRequest,
        key: MemoryCacheKey,
        sizeResolver: ImageSize,
        scale: Int
    ): CachedBitmap? {
        if (io.bidmachine.media3.common.util.b_2.d(request.memoryCachePolicy)) {
            val layers = (target as ImageLoaderCore).memoryCacheLazy.value as CacheLayers?
            var cacheValue: CachedBitmap?
            if (layers != null) {
                cacheValue = layers.strongCache.lookup(key)
                if (cacheValue == null) {
                    val weakCache = layers.weakCache
                    // Reads and cleans the weak cache map under the weak cache's own lock, so
                    // other code holding that lock cannot change the list while it is scanned.
                    synchronized(weakCache) {
                        val candidates = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        cacheValue = null
                        if (candidates != null) {
                            val size = candidates.size
                            for (index in 0 until size) {
                                val entry = candidates[index] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val found = if (bitmap != null) CachedBitmap(bitmap, entry.extras) else null
                                if (found != null) {
                                    cacheValue = found
                                    break
                                }
                            }
                            // Counts each lookup that finds a list. Because the increment is
                            // postfix, cleanUp runs when the counter had already reached 10 before
                            // this lookup.
                            if (weakCache.operationsSinceCleanup++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cacheValue = null
            }
            val hit = cacheValue
            if (hit != null) {
                val bitmap = hit.bitmap
                val config = bitmap.config
                // Checks whether the cached bitmap still satisfies the requested config and size.
                val valid = run {
                    // The hit is rejected when the request cannot use its config; a bitmap whose
                    // config is null is checked as ARGB_8888.
                    if (ErrorCode.canUseHardwareBitmap(request, config ?: Bitmap.Config.ARGB_8888)) {
                        val isSampled = hit.extras.get("coil#is_sampled") as? Boolean ?: false
                        // For the ORIGINAL size, only a bitmap that was not sampled qualifies.
                        if (sizeResolver == ImageSize.ORIGINAL) {
                            !isSampled
                        } else {
                            // When the key recorded a transformation size, the hit matches only if
                            // that size equals the requested size string exactly.
                            val size = key.extras.get("coil#transformation_size") as String?
                            if (size != null) {
                                size == sizeResolver.toString()
                            } else {
                                val srcWidth = bitmap.width
                                val srcHeight = bitmap.height
                                val destWidth = sizeResolver.width
                                // A dimension that is not given in pixels becomes Int.MAX_VALUE,
                                // so that side counts as unbounded in the exact-size check below.
                                val targetWidth = if (destWidth is PixelDimension) destWidth.px else Int.MAX_VALUE
                                val destHeight = sizeResolver.height
                                val targetHeight = if (destHeight is PixelDimension) destHeight.px else Int.MAX_VALUE
                                val requestOptionValue = ImageMath.computeSizeMultiplier(srcWidth, srcHeight, targetWidth, targetHeight, scale)
                                val allowInexact = Requests.allowsInexactSize(request)
                                if (allowInexact) {
                                    // Inexact requests accept a hit whose size, scaled by the
                                    // multiplier capped at 1, lands within one pixel of either
                                    // target side. For example, a 200x100 bitmap with a multiplier
                                    // of 0.5 scales to 100x50, which matches a 100-pixel target
                                    // width.
                                    val inSampleSize = if (requestOptionValue > 1.0) 1.0 else requestOptionValue
                                    if (abs(targetWidth - inSampleSize * srcWidth) <= 1.0 || abs(targetHeight - inSampleSize * srcHeight) <= 1.0) {
                                        return@run true
                                    }
                                } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE
                                            || abs(targetWidth - srcWidth) <= 1) && (targetHeight == Int.MIN_VALUE
                                            || targetHeight == Int.MAX_VALUE || abs(targetHeight - srcHeight) <= 1)) {
                                    return@run true
                                }
                                // Otherwise the hit is rejected when an exact request would need
                                // scaling, or when a sampled bitmap would need upscaling. For
                                // example, an inexact request with a multiplier of 0.8 still
                                // passes, whether or not the bitmap was sampled.
                                !(requestOptionValue != 1.0 && !allowInexact || requestOptionValue > 1.0 && isSampled)
                            }
                        }
                    } else {
                        false
                    }
                }
                if (valid) {
                    return hit
                }
            }
        }
        return null
    }
}
