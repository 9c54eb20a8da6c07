// Stand-in for WorkManager's WorkDatabase: its open-helper factory keeps each request it is handed.
package androidx.work.impl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WorkDatabase {
    public static final class Companion {
        /** The calls that have arrived, each as its method name and arguments. */
        public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

        public static SupportSQLiteOpenHelper a(Context context, SupportSQLiteOpenHelper.Configuration configuration) {
            calls.add(new Object[] {"a", context, configuration});
            return null;
        }
    }
}
