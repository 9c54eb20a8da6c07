/*
 * Lazily opens one private SharedPreferences file per process and keeps it in a double-checked
 * singleton.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's shared preferences file, one per process.
 */
class PreferenceStore private constructor(@JvmField val preferences: SharedPreferences) {

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: PreferenceStore? = null

        @JvmStatic
        fun getInstance(context: Context): PreferenceStore =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads from each creating an
                // instance.
                instance ?: PreferenceStore(
                    context.applicationContext.getSharedPreferences("bidmachine_prefs", Context.MODE_PRIVATE),
                ).also { instance = it }
            }
    }
}
