/*
 * Checks that ReportCallback, in both variants 0 and 1, deletes the report files it was given only
 * when the response succeeds, and leaves them on disk after a failed response.
 */
package app.task

import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportCallbackTest {
    @Test
    fun reportResultsClearTheSentReportsOnlyOnSuccess() {
        fun reports() = listOf(InstrumentData(File.createTempFile("report", ".json")))
        val ok = GraphResponse(JSONObject("{\"success\":true}"), null)
        val failed = GraphResponse(null, "network")

        for (variant in listOf(0, 1)) {
            val kept = reports()
            ReportCallback(kept, variant).onCompleted(failed)
            assertTrue(kept[0].file.exists())
            // Cleared by hand so the report kept by the failing case does not outlive the test.
            kept[0].clear()
            val sent = reports()
            ReportCallback(sent, variant).onCompleted(ok)
            assertFalse("variant $variant", sent[0].file.exists())
        }
    }
}
