/*
 * Holds the SharedPreferences given at construction and hands back that same instance from
 * getPreferences, without opening or changing it.
 */
package app.consent;

import android.content.SharedPreferences;

/** The measurement runtime's preferences file. */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
