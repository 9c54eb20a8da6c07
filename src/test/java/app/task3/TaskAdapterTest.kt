/*
 * Checks TaskAdapter, whose behavior depends on the object and integer tag given to its
 * constructor, with one test per role. Each test builds a small real or Robolectric-backed
 * collaborator, drives one adapter method and asserts on the result or the thrown type. The binder
 * test answers through a local Binder that calls straight back on the callback binder it is sent,
 * so each task is complete by the time the call returns. Tests that use the one-argument
 * constructor reach into adapter.target to seed or read the state the adapter built for itself.
 */
package app.task3

import android.graphics.Bitmap
import android.net.Uri
import android.os.Binder
import android.os.DeadObjectException
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import appset.AppSetIdFetcher
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseNetworkException
import credentials.AccountRequest
import credentials.CredentialQuery
import credentials.CredentialRequest
import diskcache.DiskCache
import encoders.Encoder
import encoders.EncoderSettings
import events.EventDispatcher
import gms.ServiceClient
import gms.ServiceInterface
import identity.AccountClient
import identity.AccountService
import identity.CredentialClient
import identity.CredentialService
import identity.KeyRequest
import identity.StringTaskCallback
import identity.TaskResultCallback
import io.bidmachine.internal.l_2
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.EnumSet
import json.InvalidTypeException
import loader.ComponentRegistry
import loader.ImageLoaderCore
import loader.LoadListener
import mapping.KeyMapper
import memory.CacheLayers
import memory.MemoryCacheKey
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.LoadOptions
import request.LoadRequest
import request.Parameters
import signals.Signal
import sizing.ImageSize
import sizing.PixelDimension
import weakrefs.WeakBitmapCache

@RunWith(RobolectricTestRunner::class)
class TaskAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun fileChannelOnlyForFiles() {
        // Seven bytes are written, so the expected channel size is 7.
        val file = File(context.cacheDir, "upload.bin").apply { writeBytes(ByteArray(7)) }
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // Tag 0 with a descriptor: a() is expected to return a channel over the file, whose size()
        // reports the 7 bytes.
        assertEquals(7L, TaskAdapter(fd, 0).a()!!.size())
        // Wraps the same descriptor but reports a stat size of -1, as ParcelFileDescriptor does
        // for descriptors that are not files. close() does nothing, so this wrapper cannot close
        // fd.
        val pipe = object : ParcelFileDescriptor(fd) {
            override fun getStatSize() = -1L
            override fun close() {}
        }
        // For such a descriptor, a() is expected to throw IllegalArgumentException instead of
        // returning a channel.
        assertTrue(runCatching { TaskAdapter(pipe, 0).a() }.exceptionOrNull() is IllegalArgumentException)
    }

    /** The service side: checks the call's interface and answers on the callback binder it was sent. */
    private fun remote(descriptor: String, answer: (Int, Parcel, Parcel) -> Unit) = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // enforceInterface throws if the caller wrote a different interface token, so a client
            // talking to the wrong service fails here.
            data.enforceInterface(descriptor)
            // The client must write the callback binder right after the token. The answer goes to
            // that binder, not back through the reply parcel.
            val callback = data.readStrongBinder()
            val out = Parcel.obtain()
            answer(code, data, out)
            // Sends transaction code 1 to the callback, synchronously and with no reply. Both
            // binders are local, so the callback runs and completes the task before the client's
            // own transact returns.
            return callback.transact(1, out, null, 0)
        }
    }

    @Test
    fun binderCallsCompleteTheirTasks() {
        val api = GoogleApi<Any>(context)
        val accounts = AccountClient()
        accounts.onServiceConnected(remote(AccountService.DESCRIPTOR) { code, _, out ->
            out.writeInterfaceToken(TaskResultCallback.DESCRIPTORS[0])
            // Each answer is an interface token, a status int and a value. Status 0 is read as
            // success; the key case below shows a status of 8 becoming an ApiException.
            out.writeInt(0)
            out.writeValue("account/$code")
        })
        val credentials = CredentialClient()
        credentials.onServiceConnected(remote(CredentialService.DESCRIPTOR) { code, data, out ->
            if (code == 2) {
                // Code 2 is the key call. Its status depends on the string the client wrote after
                // the callback binder: 0 for "k1" and 8 otherwise.
                out.writeInterfaceToken(StringTaskCallback.DESCRIPTOR)
                out.writeInt(if (data.readString() == "k1") 0 else 8)
                out.writeString("key/$code")
            } else {
                // Codes 1 and 3 answer on different TaskResultCallback descriptors, index 1 and
                // index 2. The expected strings show that CredentialRequest uses code 1 and
                // CredentialQuery uses code 3.
                out.writeInterfaceToken(TaskResultCallback.DESCRIPTORS[if (code == 1) 1 else 2])
                out.writeInt(0)
                out.writeValue("credential/$code")
            }
        })
        // Returns the task without waiting, which works only because the local binder completes it
        // synchronously; getResult on an unfinished task would throw.
        fun call(adapter: TaskAdapter, client: Any) = TaskCompletionSource<Any?>().also { adapter.accept(client, it) }.task
        // AccountRequest goes out as code 2 on the account service, hence "account/2".
        assertEquals("account/2", call(TaskAdapter(api, AccountRequest("a@b"), 5), accounts).result)
        assertEquals("credential/1", call(TaskAdapter(api, CredentialRequest("id"), 6), credentials).result)
        assertEquals("credential/3", call(TaskAdapter(api, CredentialQuery("q"), 7), credentials).result)
        // KeyRequest takes no GoogleApi. It also uses code 2, but on the credential service.
        assertEquals("key/2", call(TaskAdapter(KeyRequest("k1"), 8), credentials).result)
        assertEquals(8, (call(TaskAdapter(KeyRequest("x"), 8), credentials).exception as ApiException).statusCode)
    }

    @Test
    fun appSetIdFallsBackToTheServiceClient() {
        // The service client always succeeds, so every fallback path ends with "service-id".
        val service = AppSetIdClient { Tasks.forResult("service-id") }
        // The local lookup fails with an ApiException carrying the given status code.
        fun fetch(status: Int): Task<Any> = AppSetIdFetcher({ Tasks.forException(ApiException(Status(status))) }, service).appSetIdInfo
        // Statuses 43001 and 17 fall back to the service client.
        assertEquals("service-id", fetch(43001).result)
        assertEquals("service-id", fetch(17).result)
        // Statuses 43000 and 15 instead fail with an exception that carries a message. Any other
        // status, such as 99, passes the original ApiException through.
        assertTrue(fetch(43000).exception!!.message!!.contains("internal error"))
        assertTrue(fetch(15).exception!!.message!!.contains("timed out"))
        assertEquals(99, (fetch(99).exception as ApiException).statusCode)
        // A successful local lookup is returned as is, without asking the service.
        assertEquals("local-id", AppSetIdFetcher({ Tasks.forResult("local-id") }, service).appSetIdInfo.result)
    }

    @Test
    fun refreshFailureBacksOff() {
        // The handler runs on the main looper, which this test does not idle, so a posted refresh
        // is still pending when checked below.
        val refresher = auth.recaptcha.TokenRefresher(android.os.Handler(android.os.Looper.getMainLooper()), {}, 60000L)
        // Tag 0 on this object routes onFailure into the refresher stored in c.
        val adapter = TaskAdapter(l_2(null).apply { c = refresher }, 0)
        val seen = mutableListOf<Long>()
        // Seven network failures: retrySeconds starts at 30 and doubles each time (30, 60, 120,
        // 240, 480, 960), then holds at 960 instead of growing to 1920.
        repeat(7) {
            adapter.onFailure(FirebaseNetworkException("offline"))
            seen.add(refresher.retrySeconds)
        }
        assertEquals(listOf(30L, 60L, 120L, 240L, 480L, 960L, 960L), seen)
        // With 960 seconds of back-off, the next refresh lands about 960,000 ms ahead, beyond the
        // 900,000 ms bound.
        assertTrue(refresher.nextRefreshMillis > System.currentTimeMillis() + 900_000L)
        assertTrue(refresher.handler.hasCallbacks(refresher.refreshTask))
        // A failure that is not a network exception leaves retrySeconds unchanged.
        adapter.onFailure(IllegalStateException())
        assertEquals(960L, refresher.retrySeconds)
    }

    enum class Color { RED }

    class Plain

    /**
     * Its constructor always throws, so the test can check that create() lets a constructor
     * failure out with the message "boom".
     */
    class Broken {
        init {
            throw IllegalStateException("boom")
        }
    }

    @Test
    fun createsInstancesAndEnumSets() {
        // Tag 3 with a Constructor: create() invokes it.
        assertTrue(TaskAdapter(Plain::class.java.getDeclaredConstructor(), 3).create() is Plain)
        assertEquals("boom", runCatching { TaskAdapter(Broken::class.java.getDeclaredConstructor(), 3).create() }.exceptionOrNull()!!.message)
        // The generic type of colors is EnumSet<Color>, which carries the element type that a raw
        // class lacks.
        val type = javaClass.getDeclaredField("colors").genericType
        // Tag 4 turns that parameterized type into an empty EnumSet of Color.
        assertEquals(EnumSet.noneOf(Color::class.java), TaskAdapter(type, 4).create())
        // Given only the enum class, with no EnumSet parameter, create() is expected to throw
        // InvalidTypeException.
        assertTrue(runCatching { TaskAdapter(Color::class.java, 4).create() }.exceptionOrNull() is InvalidTypeException)
    }

    @JvmField
    val colors: EnumSet<Color>? = null

    class Item(val name: String, val tags: List<String>, val note: String?)

    @Test
    fun serializesWithItsEncoders() {
        /**
         * registerEncoder returns the settings, so they can be kept and changed later. The encoder
         * writes each property in a fixed order, which sets the key order in the JSON.
         */
        val settings = EncoderSettings().registerEncoder(Item::class.java, Encoder { value, ctx ->
            val item = value as Item
            ctx.add("name", item.name).add("tags", item.tags).add("note", item.note)
        })
        /**
         * By default a null property is written as null.
         */
        assertEquals("""{"name":"a","tags":["x","y"],"note":null}""", TaskAdapter(settings).serialize(Item("a", listOf("x", "y"), null)))
        /**
         * From here on null properties are left out, so the later output has no note key.
         */
        settings.ignoreNullValues = true
        /**
         * A list becomes a JSON array: the item uses its encoder, an empty list gives [], and 3 is
         * written as a number.
         */
        assertEquals("""[{"name":"b","tags":[]},3]""", TaskAdapter(settings).serialize(listOf(Item("b", emptyList(), null), 3)))
        /**
         * A type with no registered encoder yields an empty string rather than an error.
         */
        assertEquals("", TaskAdapter(settings).serialize(Any()))
    }

    @Test
    fun scopeStackChecks() {
        // The one-argument form with tag 0 uses a scope stack as its target, and checkComplete
        // passes while that stack is empty.
        val adapter = TaskAdapter(0)
        adapter.checkComplete()
        @Suppress("UNCHECKED_CAST")
        val scopes = adapter.target as ArrayDeque<Any?>
        // Seeds the stack directly through target.
        scopes.push(-2L)
        adapter.expectScope(-2L)
        // With -2 on top, expectScope(4) fails and the message reports both the scope it wanted
        // and the one it found.
        assertEquals("expected non-string scope or scope 4 but found -2", runCatching { adapter.expectScope(4) }.exceptionOrNull()!!.message)
        scopes.push(7L)
        // 7 on top satisfies expectScope(4), where -2 did not.
        adapter.expectScope(4)
        // peekScope reads the top without removing it, so both entries remain and checkComplete
        // then throws IOException.
        assertEquals(7L, adapter.peekScope())
        assertTrue(runCatching { adapter.checkComplete() }.exceptionOrNull() is IOException)
    }

    @Test
    fun memoryCacheKeysAndLookups() {
        val weak = WeakBitmapCache()
        // Tag 0 around the weak cache forms the strong layer, and the layers object holds both.
        val strong = TaskAdapter(weak, 0)
        val layers = CacheLayers(strong, weak)
        // Mapper 0 handles File data and mapper 1 handles Uri; any other data type has no mapper.
        val registry = ComponentRegistry(listOf(KeyMapper(0) to File::class.java, KeyMapper(1) to Uri::class.java))
        // The layers are passed through lazy, so they are built only when first read.
        val core = TaskAdapter(ImageLoaderCore(registry, lazy { layers }), 0)
        val request = LoadRequest(context, precision = 1)
        val size = ImageSize(PixelDimension(40), PixelDimension(30))
        val options = LoadOptions(context, Bitmap.Config.ARGB_8888, size, 1, false, false, true, null, emptyMap(), Parameters.EMPTY, 1, 1, 1)
        val listener = object : LoadListener {}
        // A Uri key is the Uri's string form with no extras.
        val key = core.buildCacheKey(request, Uri.parse("https://x/y.png"), options, listener)!!
        assertEquals(MemoryCacheKey("https://x/y.png", emptyMap<Any, Any>()), key)
        val file = File(context.cacheDir, "i.png").apply { writeBytes(ByteArray(1)) }
        // A File key joins the path and the last-modified time, so changing the file changes its
        // key.
        assertEquals("${file.path}:${file.lastModified()}", core.buildCacheKey(request, file, options, listener)!!.key)
        // Data with no mapper, here an Int, gets no key.
        assertNull(core.buildCacheKey(request, 5, options, listener))
        // A request with parameters, or with transformations, also gets no key.
        assertNull(core.buildCacheKey(LoadRequest(context, parameters = Parameters(mapOf("a" to 1))), file, options, listener))
        assertNull(core.buildCacheKey(LoadRequest(context, transformations = listOf("t")), file, options, listener))

        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // The extras stored with the bitmap are read back later into the result.
        strong.putInCache(key, bitmap, mapOf("coil#is_sampled" to false, "coil#disk_cache_key" to "d1"))
        // The strong layer's own lookup misses, yet the core lookup below hits, so the entry is
        // reached through the combined layers.
        assertNull(strong.lookup(key))
        val hit = core.getCachedBitmap(request, key, size, 1)!!
        assertSame(bitmap, hit.bitmap)
        // A cached 40 by 30 bitmap does not serve an 80 by 60 request.
        assertNull(core.getCachedBitmap(request, key, ImageSize(PixelDimension(80), PixelDimension(60)), 1))
        // A request with memoryCachePolicy 4 gets no cached bitmap, even for a matching key.
        assertNull(core.getCachedBitmap(LoadRequest(context, memoryCachePolicy = 4), key, size, 1))
        assertNull(core.getCachedBitmap(request, MemoryCacheKey("other", emptyMap<Any, Any>()), size, 1))
        // createResult copies the disk cache key "d1" and the sampled flag from the stored extras.
        // The test also expects isPlaceholderCached to be true and dataSource to be 1.
        val result = TaskAdapter.createResult(chain.InterceptorChain(true), request, key, hit)
        assertEquals(listOf("d1", false, true, 1), listOf(result.diskCacheKey, result.isSampled, result.isPlaceholderCached, result.dataSource))
    }

    @Test
    fun fetchEntryCommitsAndReads() {
        val dir = File(context.cacheDir, "disk").apply { mkdirs() }.toOkioPath()
        val cache = DiskCache(FileSystem.SYSTEM, dir, 2)
        val entry = cache.entry("k")
        val editor = com.google.android.exoplayer2.video.spherical.a_2(cache, entry)
        // fetchEntry works through this editor, so the editor must be set as the entry's
        // currentEditor first.
        entry.currentEditor = editor
        // The two indices get distinct text, so the read below shows which file record.data points
        // to.
        FileSystem.SYSTEM.write(editor.g(0)) { writeUtf8("meta") }
        FileSystem.SYSTEM.write(editor.g(1)) { writeUtf8("data") }
        // Tag 0 on the editor: fetchEntry is expected to return a record whose data is the file at
        // index 1.
        val record = TaskAdapter(editor, 0).fetchEntry()!!
        assertEquals("data", FileSystem.SYSTEM.read(record.data) { readUtf8() })
        // An unknown key gives no snapshot.
        assertNull(cache.readSnapshot("missing"))
    }

    @Test
    fun deliversSignalsAndFindsTheService() {
        // Tag 20 gives an EventDispatcher as target.
        val adapter = TaskAdapter(20)
        val got = mutableListOf<Any?>()
        (adapter.target as EventDispatcher).register("ready") { got.add(it.payload) }
        // Only a listener registered under the signal's name receives its payload; "other" has no
        // listener, so nothing is recorded for it.
        adapter.deliver(Signal("ready", 1))
        adapter.deliver(Signal("other", 2))
        assertEquals(listOf<Any?>(1), got)
        val service = object : ServiceInterface {
            override fun asBinder(): IBinder = Binder()
        }
        val client = ServiceClient()
        // Before a service is set, getService throws DeadObjectException.
        assertTrue(runCatching { TaskAdapter(client, 0).getService() }.exceptionOrNull() is DeadObjectException)
        client.setService(service)
        // Once set, the same instance is returned.
        assertSame(service, TaskAdapter(client, 0).getService())
    }
}
