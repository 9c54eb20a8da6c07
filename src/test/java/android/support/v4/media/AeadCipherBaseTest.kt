/*
 * Exercises one AeadCipherBase subclass, Holder, built with different int kinds for different
 * features: AEAD sealing and opening, a cached MD5 digest, error reporting to future callbacks,
 * typed config lookups, HTTP request submission and media browser wiring.
 */
package android.support.v4.media

import android.content.ComponentName
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.gj1
import com.google.android.gms.internal.ads.vm
import com.google.android.gms.internal.ads.w0
import com.google.android.gms.internal.ads.x10
import com.google.android.gms.internal.ads.y10
import com.google.android.gms.internal.firebase_auth_api.m0_2
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.AEADBadTagException

@RunWith(RobolectricTestRunner::class)
class AeadCipherBaseTest {
    /** The users of AeadCipherBase extend it; this bare one supplies the ChaCha20 ciphers and records connection events. */
    class Holder : AeadCipherBase {
        /**
         * Filled in call order by the three hooks below, so the list shows which bridge callback
         * reached which hook.
         */
        val events = mutableListOf<String>()
        constructor(kind: Int) : super(kind)
        constructor(key: ByteArray, kind: Int) : super(key, kind)
        constructor(baseUrl: String, client: w0) : super(baseUrl, client)
        override fun onInit() { events += "failed" }
        override fun onStart() { events += "connected" }
        override fun onStop() { events += "suspended" }
        override fun createCipher(i: Int, key: ByteArray) = gj1(key, i)
        override fun createKeyCipher(i: Int, key: ByteArray) = gj1(key, i)
    }

    /**
     * Reads two hex digits per byte, so "0a41" becomes bytes 10 and 65; the string needs an even
     * length.
     */
    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun chaCha20Poly1305MatchesRfc8439AndRejectsATamperedTag() {
        // RFC 8439, section 2.8.2.
        val key = ByteArray(32) { (0x80 + it).toByte() }
        val nonce = hex("070000004041424344454647")
        val aad = hex("50515253c0c1c2c3c4c5c6c7")
        val plaintext = "Ladies and Gentlemen of the class of '99: If I could offer you only one tip for the future, sunscreen would be it.".toByteArray()
        for (kind in listOf(7, 0)) {
            val aead = Holder(key, kind)
            // Sized for the ciphertext plus the 16-byte tag, so the backing array holds exactly
            // the sealed message.
            val out = ByteBuffer.allocate(plaintext.size + 16)
            aead.encrypt(out, nonce, plaintext, aad)
            val sealed = out.array()
            // Only the first 16 ciphertext bytes are compared, which is enough to catch a wrong
            // key stream or nonce.
            assertArrayEquals(hex("d31a8d34648e60db7b86afbc53ef7ec2"), sealed.copyOfRange(0, 16))
            assertArrayEquals(hex("1ae10b594f09e26a7e902ecbd0600691"), sealed.copyOfRange(plaintext.size, sealed.size))
            // Each opening gets a cloned buffer so sealed stays intact for the tamper step below.
            assertArrayEquals(plaintext, aead.decrypt(ByteBuffer.wrap(sealed.clone()), nonce, aad))
            assertArrayEquals(plaintext, aead.decryptChaCha20(ByteBuffer.wrap(sealed.clone()), nonce, aad))
            // Adding one to the last tag byte must make decryption throw AEADBadTagException
            // instead of returning data.
            sealed[sealed.size - 1] = (sealed[sealed.size - 1] + 1).toByte()
            try { aead.decrypt(ByteBuffer.wrap(sealed), nonce, aad); throw AssertionError("tampered tag accepted") } catch (expected: AEADBadTagException) {}
        }
        // An output buffer with no room for the tag is refused with IllegalArgumentException.
        try { Holder(key, 7).encrypt(ByteBuffer.allocate(plaintext.size), nonce, plaintext, aad); throw AssertionError("short output accepted") } catch (expected: IllegalArgumentException) {}
    }

    @Test
    fun md5DigestIsMadeOnceAndKept() {
        val holder = Holder(1)
        assertSame(holder.md5Digest, holder.md5Digest)
    }

    @Test
    fun futureFailureReachesTheErrorCallbackAndIsReported() {
        val holder = Holder(2)
        val seen = mutableListOf<String>()
        // The success callback formats its result while the error callback only records that it
        // ran, so seen shows which path fired.
        holder.addCallback(y10 { seen += "result $it" }, x10 { seen += "error" })
        vm.S8.value = true
        val error = IllegalStateException("load failed")
        holder.reportError("ad load", error)
        vm.S8.value = false
        assertEquals(listOf("error"), seen)
        // After the failure, the secondary slot, an AtomicInteger for this kind, holds -1.
        assertEquals(-1, (holder.secondary as AtomicInteger).get())
        assertTrue(zzt.zzh().reported.contains(error))
    }

    @Test
    fun configLookupsConvertStoredValues() {
        val config = Holder(8)
        @Suppress("UNCHECKED_CAST")
        (config.primary as ConcurrentHashMap<Any, Any>).putAll(mapOf("count" to " 42", "size" to 7, "bad" to "x", "on" to "TRUE", "off" to "yes", "name" to 5))
        // Surrounding whitespace is tolerated, so " 42" reads as 42, and a stored Int is returned
        // as is.
        assertEquals(42, config.getInt("count"))
        assertEquals(7, config.getInt("size"))
        // A non-numeric string and a missing key both fall back to 0.
        assertEquals(0, config.getInt("bad"))
        assertEquals(0, config.getInt("missing"))
        // Boolean parsing ignores case: "TRUE" reads as true.
        assertTrue(config.getBoolean("on", false))
        // Any other string, such as "yes", reads as false and overrides the default of true; only
        // a missing key returns the default.
        assertFalse(config.getBoolean("off", true))
        assertTrue(config.getBoolean("missing", true))
        assertEquals("5", config.getString("name"))
    }

    @Test
    fun requestIsPostedToTheBuiltUrlAndCompletesTheTask() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var asked = ""
        server.createContext("/") { exchange ->
            asked = exchange.requestURI.toString() + " " + exchange.requestBody.readBytes().decodeToString()
            val reply = """{"ok":true}""".toByteArray()
            // A path ending in /gone gets 404 so the second task has a failing case.
            exchange.sendResponseHeaders(if (exchange.requestURI.path.endsWith("/gone")) 404 else 200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val client = Holder("http://127.0.0.1:${server.address.port}/v1", w0())
            // The URL is base, then path, then a key query parameter: base .../v1, path /accounts
            // and key k1 give .../v1/accounts?key=k1.
            assertEquals("http://127.0.0.1:${server.address.port}/v1/accounts?key=k1", client.buildUrl("/accounts", "k1"))
            val task = client.submit(m0_2("/accounts", "k1", """{"a":1}"""))
            val failed = client.submit(m0_2("/gone", "k1", "{}"))
            // Counts down once per task, so the wait ends only when both have completed, by
            // success or failure.
            val done = CountDownLatch(2)
            task.addOnCompleteListener { done.countDown() }
            failed.addOnCompleteListener { done.countDown() }
            assertTrue(done.await(10, TimeUnit.SECONDS))
            assertEquals("""{"ok":true}""", task.result)
            assertFalse(failed.isSuccessful)
            // Whichever request arrived last, its path keeps the /v1 prefix of the base URL.
            assertTrue(asked.startsWith("/v1/"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun mediaBrowserConnectionBuildsTheBrowserWithTheHoldersBridge() {
        val holder = Holder(0)
        val context = RuntimeEnvironment.getApplication()
        val connection = MediaBrowserConnection(context, ComponentName(context, "app.MediaService"), holder)
        assertSame(connection, holder.secondary)
        assertFalse(connection.mediaBrowser.isConnected)
        assertEquals(1, connection.rootHints.getInt("extra_client_version"))
        // The holder's primary object is the bridge whose callbacks the browser would call;
        // constructing the connection also stored it as secondary.
        val bridge = holder.primary as SubscriptionBridge
        bridge.onConnected()
        bridge.onConnectionSuspended()
        bridge.onConnectionFailed()
        // Connected maps to onStart, suspended to onStop and failed to onInit, recorded in that
        // order.
        assertEquals(listOf("connected", "suspended", "failed"), holder.events)
    }
}
