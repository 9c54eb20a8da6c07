/*
 * Runs InitTask variants -1 through 29 once each and checks which start steps were recorded in the
 * done set of each target class. Comparing whole sets means run order does not matter, but a
 * variant that calls the wrong step shows up as an extra or a missing name. A second test uses
 * Robolectric's clock to show that variants 14 and 15 resume and pause the session timer.
 */
package app.task

import com.facebook.AccessTokenManager
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.iap.`InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2` as IapStart
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.inmobi.media.Fm
import com.inmobi.media.Lm
import com.inmobi.media.X3
import com.inmobi.media.Y5
import com.inmobi.media.hj
import com.inmobi.media.qk
import io.bidmachine.AdRequest
import io.bidmachine.SessionManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class InitTaskTest {
    @Test
    fun eachVariantRunsItsStartStep() {
        (-1..29).forEach { InitTask(it).run() }

        // Facebook app events and token pieces
        assertEquals(setOf("a"), ANRDetector.done)
        // Each done set holds the names of the steps run on that class, and exact set equality
        // also proves no other step was recorded there.
        assertEquals(setOf("c"), AccessTokenManager.done)
        assertEquals(setOf("a"), AnalyticsUserIDStore.done)
        assertEquals(setOf("f", "c"), AppEventQueue.done)
        assertEquals(setOf("a"), AppEventsLoggerImpl.done)
        assertEquals(setOf("c"), UserDataStore.done)
        assertEquals(setOf("a", "b"), IapStart.done)
        assertEquals(setOf("e", "a"), ActivityLifecycleTracker.done)
        // BidMachine request
        assertEquals(setOf("j", "e"), AdRequest.done)
        // InMobi pieces
        assertEquals(setOf("b"), Fm.done)
        assertEquals(setOf("d"), Lm.done)
        assertEquals(setOf("a"), X3.done)
        // Six different variants reach this one class, each through its own step name.
        assertEquals(setOf("H", "F", "N", "J", "P", "L"), Y5.done)
        assertEquals(setOf("c"), hj.done)
        assertEquals(setOf("b"), qk.done)
    }

    @Test
    fun variants14And15ResumeAndPauseTheSessionClock() {
        // The duration is read before the test rather than assumed to be zero, since the session
        // manager is shared and may already hold time.
        val session = SessionManager.get()
        val before = session.sessionDuration
        InitTask(14).run()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        InitTask(15).run()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        // Only the 3 seconds between variants 14 and 15 may count; the 5 seconds after variant 15
        // must not, which shows that variant 15 stops the clock.
        assertEquals(before + 3_000, session.sessionDuration)
    }
}
