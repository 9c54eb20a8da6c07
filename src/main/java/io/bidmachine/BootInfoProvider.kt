package io.bidmachine

import android.content.Context
import android.os.SystemClock
import prefs.PreferenceStore
import java.util.UUID

/**
 * Boot times of this device and the SDK's vendor identifier, kept in the SDK preferences.
 */
class BootInfoProvider(context: Context) {

    private val store = PreferenceStore.getInstance(context)

    /** A random id made once per installation. */
    val vendorIdentifier: Lazy<String> = lazy {
        store.preferences.getString(KEY_IFV, null)
            ?: UUID.randomUUID().toString().also { store.preferences.edit().putString(KEY_IFV, it).apply() }
    }

    /** Wall-clock time of the last boot, in milliseconds. */
    fun getLastBootUp(context: Context): Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    /**
     * Boot times seen so far, oldest first; the current boot is added when it differs from the
     * last one kept by more than a second.
     */
    fun getLastBootUpHistory(context: Context): Collection<Long> {
        val bootUp = getLastBootUp(context)
        val history = store.preferences.getString(KEY_HISTORY, "")!!
            .split(',').mapNotNull { it.toLongOrNull() }.toMutableList()
        if (history.isEmpty() || Math.abs(history.last() - bootUp) > 1000L) {
            history.add(bootUp)
            while (history.size > MAX_HISTORY) history.removeAt(0)
            store.preferences.edit().putString(KEY_HISTORY, history.joinToString(",")).apply()
        }
        return history
    }

    private companion object {
        const val KEY_IFV = "bm_ifv"
        const val KEY_HISTORY = "bm_boot_history"
        const val MAX_HISTORY = 10
    }
}
