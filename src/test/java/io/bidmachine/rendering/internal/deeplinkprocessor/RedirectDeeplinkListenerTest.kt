/*
 * Calls RedirectDeeplinkListener.onResponse directly with hand-built responses and checks which
 * activity starts, if any, and which result is reported. respond drains the main looper and
 * consumes the next started activity, so each call sees only its own launch.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.android.gms.internal.ads.fa_2
import io.bidmachine.util.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedirectDeeplinkListenerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val results = ArrayList<Boolean>()
    private val deeplink = Uri.parse("bmlink://clickproxy?primaryUrl=x&fallbackUrl=" + Uri.encode("https://fb.test/f"))

    private fun respond(response: fa_2?): Intent? {
        RedirectDeeplinkListener(app, deeplink, { r: Result -> results.add(r.success) }, 0).onResponse(response)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun redirectOpensLocationElseFallsBackOrFails() {
        // A 302 with a Location header opens that URL as an ACTION_VIEW intent.
        val opened = respond(fa_2(302, null, mapOf("Location" to listOf("https://ad.test/land"))))
        assertEquals("https://ad.test/land", opened!!.dataString)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // An error status, or a redirect without a Location header, opens the fallbackUrl and
        // still reports success.
        assertEquals("https://fb.test/f", respond(fa_2(503, null, null))!!.dataString)
        assertEquals("https://fb.test/f", respond(fa_2(302, null, emptyMap<String, Any>()))!!.dataString)
        // A 204, or no response at all, starts nothing and reports failure, which gives the two
        // false entries at the end of the list.
        assertNull(respond(fa_2(204, null, null)))
        assertNull(respond(null))
        assertEquals(listOf(true, true, true, false, false), results)
    }
}
