/*
 * Exercises service-side ErrorCode variants. They cover an HTTP download kept only when its length
 * matches, factory kinds built from javax.inject providers, JobScheduler scheduling for transport
 * uploads, image request options and a network observer, constructor-free instantiation,
 * exact-class encoding and codec tracking. Tests build their own collaborators, mostly anonymous
 * stubs, and read results from fields or Robolectric shadows. The HTTP test runs a real local
 * server and stops it in finally.
 */
package io.bidmachine.media3.exoplayer.hls.playlist

import android.app.job.JobScheduler
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.media.MediaCodec
import androidx.datastore.core.DataStore
import app.session.TimeProvider
import com.google.android.datatransport.Priority
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import loader.ComponentRegistry
import loader.ImageLoaderCore
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import request.LoadRequest
import sizing.ImageSize
import sizing.PixelDimension
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ErrorCodeServicesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun httpBodyGoesToTargetFileOnlyWhenSizeMatches() {
        // Port 0 lets the OS pick a free port. A length of 0 makes the JDK server send chunked
        // output with no Content-Length, while "/sized" declares its 7 bytes.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = "payload".toByteArray()
                ex.sendResponseHeaders(200, if (ex.requestURI.path == "/sized") body.size.toLong() else 0L)
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            fun get(path: String) = URL("http://127.0.0.1:${server.address.port}$path").openConnection() as HttpURLConnection
            val tmp = File(app.cacheDir, "dl-tmp")
            val target = File(app.filesDir, "media/file.bin")
            // With a matching length the body lands in the target file, whose media directory is
            // created as needed.
            val saved = ErrorCode(app, target, tmp).d(get("/sized")) as File
            assertEquals("payload", saved.readText())
            // Without a known length the download throws IllegalStateException and leaves the
            // temporary directory empty.
            assertThrows(IllegalStateException::class.java) { ErrorCode(app, File(app.filesDir, "x.bin"), tmp).d(get("/chunked")) }
            assertEquals(0, tmp.list()!!.size)
        } finally {
            // Stopping in finally frees the socket even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun factoriesBuildFromTheirProviders() {
        // Wraps a fixed value as a Provider so the built objects can be checked with assertSame.
        fun p(value: Any?) = Provider { value }
        val scheduler = object : o1.a_2 {}
        val uploader = object : p1.e {}
        // Kind 11 passes the scheduler and uploader values through into the built runtime.
        val runtime = ErrorCode(11, p(scheduler), p(uploader), p(null)).get() as j1.q_2
        assertSame(scheduler, runtime.c)
        assertSame(uploader, runtime.d)
        val clock = object : TimeProvider {}
        val settings = ErrorCode(14, p(EmptyCoroutineContext), p(clock), p(object : DataStore<Any> {})).get() as k6.o_2
        assertSame(clock, settings.b)
        // Kind 16 builds another ErrorCode, of kind 17, holding the context as its primary value.
        val jobs = ErrorCode(16, p(app), p(null), p(null)).get() as ErrorCode
        assertEquals(17, jobs.kind)
        assertSame(app, jobs.primary)
    }

    @Test
    fun jobSchedulingKeepsOneJobPerContextAndLaterAttempt() {
        val store = q1.h(app, "transport.db")
        // The stored context row puts its next request 60 seconds ahead, which the job's minimum
        // latency must reflect.
        val row = ContentValues().apply { put("backend_name", "cct"); put("priority", 0); put("next_request_ms", System.currentTimeMillis() + 60_000) }
        store.d().insert("transport_contexts", null, row)
        // The default priority requires an unmetered network and charging, which the pending job
        // is checked for below.
        val config = p1.a_2(mapOf(Priority.DEFAULT to p1.b_2(setOf(p1.c_2.NETWORK_UNMETERED, p1.c_2.DEVICE_CHARGING))))
        val scheduler = ErrorCode(17, app, store, config)
        val context = j1.i("cct", byteArrayOf(1), Priority.DEFAULT)
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        fun attempt() = jobs.allPendingJobs.single().extras.getInt("attemptNumber")
        // The job's extras hold the backend name, the extras bytes in default Base64 (hence the
        // trailing newline) and the attempt number. Network type 2 is JobInfo's unmetered type.
        scheduler.schedule(context, 2, false)
        val job = jobs.allPendingJobs.single()
        assertEquals(listOf<Any?>("cct", "AQ==\n", 2), listOf(job.extras.getString("backendName"), job.extras.getString("extras"), job.networkType))
        assertTrue(job.isRequireCharging && job.minLatencyMillis > 50_000)
        // A lower attempt number leaves the pending job alone, so it still reports 2; a higher one
        // replaces it with 3.
        scheduler.schedule(context, 1, false)
        assertEquals(2, attempt())
        scheduler.schedule(context, 3, false)
        assertEquals(3, attempt())
        // The force flag replaces the job even with a lower attempt number.
        scheduler.schedule(context, 1, true)
        assertEquals(1, attempt())
    }

    @Test
    fun imageLoaderBuilderRequestOptionsAndNetworkObserver() {
        val builder = ErrorCode(app as android.content.Context)
        // A builder made from a context has kind 12 and starts from the default request options.
        assertEquals(listOf<Any?>(12, app, y.DefaultRequestOptions.a), listOf(builder.kind, builder.primary, builder.secondary))
        val callbacks = y.SystemCallbacks(ImageLoaderCore(ComponentRegistry(emptyList()), lazy { null }))
        val service = ErrorCode(callbacks.b.get(), callbacks)
        val size = ImageSize(PixelDimension(200), PixelDimension(200))
        val hardware = LoadRequest(app, bitmapConfig = Bitmap.Config.HARDWARE, allowRgb565 = true, networkCachePolicy = 2)
        // A HARDWARE request that allows hardware keeps that config and passes its other settings
        // through.
        val opts = service.buildRequestOptions(hardware, size)
        assertEquals(listOf<Any?>(Bitmap.Config.HARDWARE, 1, true, 2), listOf(opts.config, opts.scale, opts.allowRgb565, opts.networkCachePolicy))
        // HARDWARE falls back to ARGB_8888 when hardware is disallowed, and any transformation
        // forces ARGB_8888 even for RGB_565.
        assertEquals(Bitmap.Config.ARGB_8888, service.buildRequestOptions(LoadRequest(app, bitmapConfig = Bitmap.Config.HARDWARE, allowHardware = false), size).config)
        assertEquals(Bitmap.Config.ARGB_8888, service.buildRequestOptions(LoadRequest(app, bitmapConfig = Bitmap.Config.RGB_565, transformations = listOf(1)), size).config)
        // An ORIGINAL size changes the scale from 1 to 2.
        assertEquals(2, service.buildRequestOptions(hardware, ImageSize.ORIGINAL).scale)
        val error = IllegalStateException()
        assertSame(error, ErrorCode.createErrorResult(hardware, error).throwable)
        // The network observer keeps the callbacks' online flag in step; offline requests read no network.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.allNetworks.first()
        // Every network starts with no capabilities, so the observer first reads offline.
        cm.allNetworks.forEach { shadowOf(cm).setNetworkCapabilities(it, ShadowNetworkCapabilities.newInstance()) }
        val observer = ErrorCode(cm, callbacks)
        val registered = shadowOf(cm).networkCallbacks.single()
        // Losing the network clears both online flags, and requests built while offline get
        // network cache policy 4.
        registered.onLost(network)
        assertEquals(listOf(false, false, 4), listOf(callbacks.d, observer.i(), service.buildRequestOptions(hardware, size).networkCachePolicy))
        registered.onAvailable(network)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // An available network with the internet capability sets both flags back to true.
        shadowOf(cm).setNetworkCapabilities(network, online)
        assertEquals(listOf(true, true), listOf(callbacks.d, observer.i()))
        // Shutting down unregisters the network callback.
        observer.shutdown()
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
        // Callbacks with no loader core shut themselves down on the first network event.
        val orphan = y.SystemCallbacks(null)
        ErrorCode(cm, orphan)
        shadowOf(cm).networkCallbacks.single().onLost(network)
        assertTrue(orphan.shutdown)
    }

    class Made(val name: String = "set")

    @Test
    fun instancesMadeWithoutConstructor() {
        /**
         * No constructor runs, so the default "set" is never assigned and the field reads null.
         */
        assertNull((ErrorCode(Made::class.java, Made::class.java).t() as Made).name as Any?)
        /**
         * An interface cannot be instantiated, so this throws with a message naming the type.
         */
        val e = assertThrows(RuntimeException::class.java) { ErrorCode(Runnable::class.java, Runnable::class.java).t() }
        assertTrue(e.message!!.startsWith("Unable to invoke no-args constructor for interface java.lang.Runnable"))
    }

    @Test
    fun encoderUsesExactClassEncoder() {
        val out = ByteArrayOutputStream()
        val encoders = mapOf(String::class.java to p5.d<String> { value, ctx -> (ctx as s5.f).a.write(value.toByteArray()) })
        // A String uses the encoder registered for its exact class, which writes its bytes to the
        // stream.
        val encoder = ErrorCode(4, encoders, emptyMap<Class<*>, Any>(), p5.d<Any> { _, _ -> })
        encoder.encodeToStream("hi", out)
        assertEquals("hi", out.toString())
        // An Int has no registered encoder, so encoding it throws.
        assertThrows(p5.b_2::class.java) { encoder.encodeToStream(1, out) }
    }

    @Test
    fun loudnessForgetsRemovedCodec() {
        val loudness = ErrorCode(0)
        @Suppress("UNCHECKED_CAST")
        val codecs = loudness.primary as HashSet<MediaCodec>
        val codec = MediaCodec.createByCodecName("test.codec")
        codecs.add(codec)
        loudness.removeCodecFromLoudness(codec)
        assertTrue(codecs.isEmpty())
    }
}
