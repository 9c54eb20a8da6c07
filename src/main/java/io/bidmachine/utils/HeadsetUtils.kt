/*
 * Lists the product names of connected outputs that are wired, USB or Bluetooth A2DP headsets or
 * headphones.
 */
package io.bidmachine.utils

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

object HeadsetUtils {

    private val HEADSET_TYPES = setOf(
        AudioDeviceInfo.TYPE_WIRED_HEADSET,
        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
        AudioDeviceInfo.TYPE_USB_HEADSET,
    )

    /** Product names of the connected headsets, or null when the audio service is unavailable. */
    @JvmStatic
    fun getHeadsetNames(context: Context): List<String>? = try {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .filter { it.type in HEADSET_TYPES }
            .map { it.productName.toString() }
    } catch (e: Throwable) {
        // Any throw, such as a missing audio service or getDevices on a release before API 23,
        // gives null, while an empty list means no headset is connected.
        null
    }
}
