/*
 * Checks that the start and stop helpers of AdTaskRemovalDetectionService address the service by
 * class name. It also checks the service's static removal flag: a start clears it, a task removal
 * sets it and the first read clears it again. The flag lives outside the service object, so the
 * order of markTaskRemoved, startCommand and consumeTaskRemoved here matters.
 */
package com.unity3d.ads.adplayer

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdTaskRemovalDetectionServiceTest {
    @Test
    fun taskRemovalIsReportedOnceAndStartRearms() {
        val app = RuntimeEnvironment.getApplication()
        AdTaskRemovalDetectionService.start(app)
        val intent = shadowOf(app).nextStartedService
        assertEquals(AdTaskRemovalDetectionService::class.java.name, intent.component!!.className)

        AdTaskRemovalDetectionService.markTaskRemoved()
        val controller = Robolectric.buildService(AdTaskRemovalDetectionService::class.java, intent).create().startCommand(0, 1)
        assertFalse("a start clears an earlier removal", AdTaskRemovalDetectionService.consumeTaskRemoved())

        controller.get().onTaskRemoved(intent)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertTrue(AdTaskRemovalDetectionService.consumeTaskRemoved())
        // The second read returns false, so a removal is reported only once.
        assertFalse(AdTaskRemovalDetectionService.consumeTaskRemoved())

        AdTaskRemovalDetectionService.stop(app)
        assertEquals(intent.component, shadowOf(app).nextStoppedService.component)
    }
}
