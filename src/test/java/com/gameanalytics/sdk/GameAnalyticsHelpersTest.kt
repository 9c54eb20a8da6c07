/*
 * Checks static helpers of a_2 against Robolectric platform objects. The audio helper is expected
 * to return the shadow-set minimum stream volume, 2. The window helpers are expected to set
 * layoutInDisplayCutoutMode to the given mode, value 3 for ALWAYS, and then reset it to 0.
 */
package com.gameanalytics.sdk

import android.content.Context
import android.media.AudioManager
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameAnalyticsHelpersTest {
    @Test
    fun helpersReadAndSetThePlatformValues() {
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        shadowOf(audio).setStreamMinVolume(2)
        assertEquals(2, a_2.a(audio))

        val params = WindowManager.LayoutParams()
        a_2.n(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS)
        assertEquals(3, params.layoutInDisplayCutoutMode)
        a_2.m(params)
        assertEquals(0, params.layoutInDisplayCutoutMode)
    }
}
