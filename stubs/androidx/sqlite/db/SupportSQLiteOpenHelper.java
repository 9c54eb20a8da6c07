// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: its factory and configuration types.
package androidx.sqlite.db;

import android.content.Context;

/**
 * Declares no database methods, unlike androidx.sqlite's, which has getWritableDatabase.
 */
public interface SupportSQLiteOpenHelper {
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    final class Configuration {
        public final Context context;
        public final String name;

        public Configuration(Context context, String name) {
            this.context = context;
            this.name = name;
        }
    }
}
