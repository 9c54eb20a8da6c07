package io.bidmachine.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import prefs.PreferenceStore

object DeviceUtils {

    /** The activity in front, when one is known. */
    @JvmField
    var activityHolder: java.lang.ref.Reference<Activity>? = null

    /** [value] as a Uri, or null when it is blank or has no scheme. */
    @JvmStatic
    fun parseUri(value: String): Uri? {
        if (value.isBlank()) return null
        val uri = Uri.parse(value.trim())
        return if (uri.scheme.isNullOrEmpty()) null else uri
    }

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
