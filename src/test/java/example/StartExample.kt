/*
 * Walks AdTaskRemovalDetectionService through start, task removal, stop and destroy under
 * Robolectric. Each result is printed rather than asserted, so the console output is what shows
 * the outcome. AdTaskRemovalDetectionServiceTest makes the same calls with assertions.
 */
package example

import org.robolectric.RuntimeEnvironment
import com.unity3d.ads.adplayer.AdTaskRemovalDetectionService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: boots the app from the project's manifest under Robolectric and runs the host's entry,
 * AdTaskRemovalDetectionService, through one ad show. Run with `mvn -B -q test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("app package: ${app.packageName}")
        AdTaskRemovalDetectionService.start(app)
        val intent = shadowOf(app).nextStartedService
        println("start(context) asked for: ${intent?.component?.className}")
        val controller = Robolectric.buildService(AdTaskRemovalDetectionService::class.java, intent).create().startCommand(0, 1)
        println("service started: ${controller.get()}")
        controller.get().onTaskRemoved(intent)
        println("task removed; service stopped itself: ${shadowOf(controller.get()).isStoppedBySelf}")
        println("consumeTaskRemoved(): ${AdTaskRemovalDetectionService.consumeTaskRemoved()}")
        // The first read prints true and clears the flag, so this one prints false.
        println("consumeTaskRemoved() again: ${AdTaskRemovalDetectionService.consumeTaskRemoved()}")
        AdTaskRemovalDetectionService.stop(app)
        println("stop(context) asked to stop: ${shadowOf(app).nextStoppedService?.component?.className}")
        // stop only records a stop request on the shadow application, while destroy is what runs
        // the service's onDestroy.
        controller.destroy()
        println("service destroyed")
    }
}
