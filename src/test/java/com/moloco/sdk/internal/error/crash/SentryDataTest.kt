package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.error.crash.data.network.SentryDsn
import com.moloco.sdk.internal.error.crash.model.DeviceContext
import com.moloco.sdk.internal.error.crash.model.ExceptionValues
import com.moloco.sdk.internal.error.crash.model.SentryException
import com.moloco.sdk.internal.error.crash.model.SentryStackFrame
import com.moloco.sdk.internal.error.crash.model.SentryStacktrace
import com.moloco.sdk.internal.utils.StorageInfo
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SentryDataTest {
    @Test
    fun dsnParsesIntoEnvelopeUrlAndAuthHeader() {
        val dsn = SentryDsn.parse(" https://key1@sentry.local:9000/path/42/ ")!!
        assertEquals("https://sentry.local:9000/api/42/envelope/", dsn.envelopeUrl)
        assertEquals("Sentry sentry_key=key1, sentry_version=7", dsn.authHeader)
    }

    @Test
    fun malformedDsnGivesNull() {
        assertNull(SentryDsn.parse(null))
        assertNull(SentryDsn.parse("https://sentry.local/42"))
        assertNull(SentryDsn.parse("https://key@sentry.local/"))
        assertNull(SentryDsn.parse("::not a uri"))
    }

    @Test
    fun modelSerialisesWithSentryFieldNames() {
        val frame = SentryStackFrame(function = "run", lineno = 3, isNative = false, inApp = true)
        val values = ExceptionValues(listOf(SentryException("IllegalStateException", threadId = 7, stacktrace = SentryStacktrace(listOf(frame)))))
        val json = Json { explicitNulls = false }
        assertEquals(
            """{"values":[{"type":"IllegalStateException","thread_id":7,"stacktrace":{"frames":[{"function":"run","lineno":3,"native":false,"in_app":true}]}}]}""",
            json.encodeToString(ExceptionValues.serializer(), values),
        )
        assertEquals("""{"screen_width_pixels":1080}""", json.encodeToString(DeviceContext.serializer(), DeviceContext(screenWidthPixels = 1080)))
    }

    @Test
    fun storageUsedPercent() {
        assertEquals(75, StorageInfo(50, 200).usedPercent())
        assertNull(StorageInfo(0, 0).usedPercent())
    }
}
