/*
 * Covers the session value types and Fetcher. Session data is encoded to JSON and back with
 * kotlinx.serialization. The application info classes are checked for value equality and for their
 * toString text. Fetcher is run against a Mutex to show that each fetch loads its value only while
 * holding the lock, and that it reports the value it replaces in the store.
 */
package app.session

import app.fetch.FetchDispatcher
import app.fetch.FetchResult
import app.fetch.Fetcher
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.ValueStore

@RunWith(RobolectricTestRunner::class)
class SessionFetchTest {
    @Test
    fun sessionDataRoundTripsThroughJson() {
        // The sixteen-digit Long timestamp must come back exact from JSON, since the decoded
        // object has to equal the original.
        val data = SessionData(SessionDetails("s2", "s1", 1, 1_700_000_000_000_000L), BackgroundTime(42L), mutableMapOf("main" to ProcessData(123, "u-1")))
        val json = Json.encodeToString(SessionData.serializer(), data)
        assertEquals(data, Json.decodeFromString(SessionData.serializer(), json))
        // The JSON holds only sessionDetails, and decoding must still succeed, so backgroundTime
        // and processDataMap are optional and default to null.
        val bare = Json.decodeFromString(SessionData.serializer(), """{"sessionDetails":{"sessionId":"a","firstSessionId":"a","sessionIndex":0,"sessionStartTimestampUs":5}}""")
        assertNull(bare.backgroundTime ?: bare.processDataMap)
    }

    @Test
    fun applicationInfoValueObjects() {
        val process = ProcessDetails("app", 12, 100, true)
        val info = AndroidApplicationInfo("pkg", "1.0", "10", process, arrayListOf(process))
        // process.copy() gives an equal but separate ProcessDetails, so equality here compares
        // contents and not identity.
        assertEquals(info, AndroidApplicationInfo("pkg", "1.0", "10", process.copy(), arrayListOf(process)))
        assertEquals(info.hashCode(), AndroidApplicationInfo("pkg", "1.0", "10", process, arrayListOf(process)).hashCode())
        assertNotEquals(info, AndroidApplicationInfo("pkg", "2.0", "10", process, arrayListOf()))
        val app = ApplicationInfo("id-1", info)
        assertEquals(app, ApplicationInfo("id-1", info))
        // ApplicationInfo is built from only an id and the Android info, so the SDK version, OS
        // version and log environment in its text come from defaults in the class itself.
        assertTrue(app.toString().contains("sessionSdkVersion=3.0.6, osVersion="))
        assertTrue(app.toString().contains("logEnvironment=LOG_ENVIRONMENT_PROD, androidAppInfo=AndroidApplicationInfo(packageName=pkg"))
    }

    @Test
    fun fetchRunsTheLoadUnderTheLock() = runBlocking {
        val values = ArrayDeque(listOf("v1", "v2"))
        val lock = Mutex()
        val fetcher = Fetcher(FetchDispatcher { values.removeFirst() }, ValueStore(), lock)
        // With no earlier value, the result pairs the loaded "v1" with a null previous value.
        assertEquals(FetchResult("v1", null), fetcher.fetch())
        lock.lock()
        // async inside runBlocking shares its single thread, so yield lets the pending fetch start
        // and suspend on the held lock; it cannot finish before unlock.
        val pending = async { fetcher.fetch() }
        yield()
        assertFalse(pending.isCompleted)
        lock.unlock()
        // The second fetch loads "v2", reports "v1" as the previous value and leaves "v2" in the
        // store.
        assertEquals(FetchResult("v2", "v1"), pending.await())
        assertEquals("v2", fetcher.store.value)
    }
}
