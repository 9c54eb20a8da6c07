package io.bidmachine.util

import android.content.Context
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import prefs.PreferenceStore

object DeviceUtils {

    @JvmStatic
    fun getLong(store: PreferenceStore, key: String, defaultValue: Long): Long =
        store.preferences.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(store: PreferenceStore, key: String, value: Long) {
        store.preferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun parseLongOrNull(value: String): Long? = value.trim().toLongOrNull()

    @JvmStatic
    fun toLongOrNull(value: String): Long? = value.toLongOrNull()

    /** The constant whose name equals [key], ignoring case, or null. */
    @JvmStatic
    fun findByKey(values: Array<out Enum<*>>, key: String): Any? = values.firstOrNull { it.name.equals(key, ignoreCase = true) }

    @JvmStatic
    fun getTelephonyManager(context: Context): TelephonyManager? =
        try {
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        } catch (e: Throwable) {
            null
        }

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    /** Opens the URL in the app that handles it; FAILURE when there is none or no URL. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?): Result {
        if (context == null || url.isNullOrEmpty()) return Result.FAILURE
        return try {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            Result.SUCCESS
        } catch (e: Exception) {
            Result.FAILURE
        }
    }
}
