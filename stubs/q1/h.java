// Stand-in for DataTransport's SQLite event store (obfuscated q1.h): holds the transport_contexts table.
package q1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class h extends SQLiteOpenHelper implements d {
    public h(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
                + " next_request_ms INTEGER NOT NULL, PRIMARY KEY (backend_name, priority))");
    }

    /**
     * Empty here, whereas DataTransport's schema helper runs its migrations on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase d() {
        return getWritableDatabase();
    }
}
