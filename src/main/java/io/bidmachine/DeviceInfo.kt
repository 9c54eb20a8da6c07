/*
 * Reads device properties through the application context. Carrier, MCC/MNC, screen density, DPI
 * and SIM carrier come from DeviceInfoProvider once, on first access. Model and hardware are read
 * at construction. Disk, memory and volume figures are read again on every access and become null
 * when the system call throws.
 */
package io.bidmachine

import android.app.ActivityManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.StatFs

/**
 * Device properties of [appContext]; the properties read through [DeviceInfoProvider] are read
 * once, on first use.
 */
class DeviceInfo(context: Context) {

    @JvmField
    val appContext: Context = context.applicationContext ?: context

    /**
     * Each delegate passes DeviceInfoProvider a different kind and casts the untyped result, so
     * the cast must match what that kind returns.
     */
    val phoneCarrier: String? by lazy { DeviceInfoProvider(this, 3)() as String? }
    val phoneMCCMNC: String? by lazy { DeviceInfoProvider(this, 4)() as String? }
    val screenDensity: Float by lazy { DeviceInfoProvider(this, 5)() as Float }
    val screenDpi: Int by lazy { DeviceInfoProvider(this, 6)() as Int }
    val simCarrier: String? by lazy { DeviceInfoProvider(this, 7)() as String? }

    val model: String = Build.MODEL ?: ""
    val hwv: String? = Build.HARDWARE

    /**
     * Uses integer division by MB, so 1,572,864 available bytes report as 1.
     */
    val availableDiskSpaceInMB: Number? get() = disk()?.let { it.availableBytes / MB }
    val totalDiskSpaceInMB: Number? get() = disk()?.let { it.totalBytes / MB }

    val ram = Ram()
    /**
     * From API 31 the SoC model and manufacturer are used; earlier releases give only the hardware
     * name and no vendor.
     */
    val cpu = Chip(if (Build.VERSION.SDK_INT >= 31) Build.SOC_MODEL else Build.HARDWARE,
        if (Build.VERSION.SDK_INT >= 31) Build.SOC_MANUFACTURER else null)
    val gpu = Chip(null, null)
    val audio = Audio()

    private fun disk(): StatFs? = try {
        StatFs(appContext.filesDir.absolutePath)
    } catch (e: Throwable) {
        null
    }

    inner class Ram {
        private fun info(): ActivityManager.MemoryInfo? = try {
            val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) }
        } catch (e: Throwable) {
            null
        }

        val totalMemBytes: Number? get() = info()?.totalMem
        val freeMemBytes: Number? get() = info()?.availMem
    }

    class Chip(val name: String?, val vendor: String?)

    class Audio {
        /** Music stream volume in percent of its maximum, or null when unknown. */
        fun getVolumeLevel(context: Context): Number? = try {
            val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Example: volume 7 of a maximum of 15 gives about 46.67; a maximum of 0 gives null
            // instead of dividing by zero.
            if (max > 0) manager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max else null
        } catch (e: Throwable) {
            null
        }
    }

    private companion object {
        const val MB = 1024L * 1024L
    }
}
