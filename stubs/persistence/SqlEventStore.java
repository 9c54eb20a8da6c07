// Stand-in for DataTransport's SQLite event store: events with their metadata, and counts of dropped events.
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;

import logging.DropReason;
import runtime.EventInternal;
import runtime.TransportContext;

public final class SqlEventStore implements EventStore {
    public final EventStoreConfig config;
    private final SQLiteOpenHelper helper;

    public SqlEventStore(Context context, String databaseName, EventStoreConfig config) {
        this.config = config;
        this.helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The stub's events table lacks columns that DataTransport's table has, such as
                // the event and uptime timestamps.
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
                        + " transport_name TEXT NOT NULL, payload BLOB NOT NULL)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                        + " value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
            }

            // Empty in this stub, so a schema upgrade changes nothing, whereas DataTransport's
            // schema helper runs its table migrations on upgrade.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Up to limit events of the context's backend and priority, oldest first, without metadata. */
    public ArrayList loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "payload"},
                "backend_name = ? AND priority = ?", new String[]{context.backendName, String.valueOf(context.priority.ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // The stub gives each loaded event an empty metadata map, whereas DataTransport's
                // store also reads the event_metadata rows for the loaded events.
                events.add(new PersistedEvent(cursor.getLong(0), context,
                        new EventInternal(cursor.getString(1), cursor.getBlob(2), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the events dropped for the log source and reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        SQLiteStatement update = database.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.ordinal());
        if (update.executeUpdateDelete() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /** The ids of the persisted events as an SQL list, e.g. "(4,7,9)". */
    public static String toIdList(Iterable events) {
        StringBuilder builder = new StringBuilder("(");
        for (Object event : events) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(((PersistedEvent) event).id);
        }
        return builder.append(')').toString();
    }
}
