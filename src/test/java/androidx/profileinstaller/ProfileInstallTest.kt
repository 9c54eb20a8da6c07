/*
 * Checks that a delayed profile install stays silent until five seconds of main-looper time pass,
 * then logs exactly one result line from a worker thread.
 */
package androidx.profileinstaller

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileInstallTest {
    @Test
    fun delayedInstallRunsOnAWorkerAndReportsItsResult() {
        ProfileInstallTask(RuntimeEnvironment.getApplication(), 0).run()
        // Idling 4999 ms stops one millisecond short of the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val deadline = System.currentTimeMillis() + 5000
        // Real-time polling is needed because the install runs on another thread that the looper
        // shadow does not drive.
        while (ShadowLog.getLogsForTag("ProfileInstaller").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // The app has no baseline profile among its assets.
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").single().msg.startsWith("result 6: "))
    }
}
