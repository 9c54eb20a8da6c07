/*
 * Reads device values from the platform on demand. The battery, device-name and brightness readers
 * catch any failure and return null, so a caller gets a value or null.
 */
package device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.provider.Settings

object DeviceProperties {

    /** Language tags of the configured locales, in preference order. */
    @JvmStatic
    fun getInputLanguages(context: Context): List<String> {
        val locales = context.resources.configuration.locales
        // One tag per configured locale, e.g. English then French gives en-US and fr-FR.
        return (0 until locales.size()).map { locales[it].toLanguageTag() }
    }

    /** Battery charge in percent, or null when unknown. */
    @JvmStatic
    fun getBatteryLevel(context: Context): Number? = try {
        // A null receiver returns the last sticky battery intent without registering anything.
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Percent from level and scale, e.g. level 45 of scale 50 gives 90.0; a missing or
        // negative value gives null.
        if (level >= 0 && scale > 0) level * 100f / scale else null
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    fun getDeviceName(context: Context): String? = try {
        // May be null when the setting is unset.
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
    } catch (e: Throwable) {
        null
    }

    /** Screen brightness from 0 to 1, or null when unknown. */
    @JvmStatic
    fun getScreenBrightness(context: Context): Number? = try {
        // Brightness is stored from 0 to 255, e.g. 128 gives about 0.502; a missing setting throws
        // and yields null.
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
    } catch (e: Throwable) {
        null
    }
}
