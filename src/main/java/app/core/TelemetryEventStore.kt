package app.core

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Store of queued telemetry events in SQLite: events with their destination and metadata, and
 * counts of dropped events by source and reason. h limits how many events one load returns.
 */
class TelemetryEventStore(context: Context, @JvmField val h: TelemetryEventStoreConfig) : SQLiteOpenHelper(context, "telemetry_events.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras BLOB, name TEXT NOT NULL)")
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)")
        // One row per source and reason; j depends on this key to add to an existing count.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))")
    }

    /**
     * Only schema version 1 exists. Raising the version without code here leaves old tables as
     * they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * The first call may create or open the file, so it can be slow or throw SQLiteException.
     */
    fun a(): SQLiteDatabase = writableDatabase

    /** Stores event for context and returns its row id. */
    fun persist(context: TransportContext, event: PersistedEvent.Event): Long {
        val db = a()
        // One transaction: an event is stored with all its metadata or not at all. A failing
        // insert throws and endTransaction rolls back.
        db.beginTransaction()
        try {
            val id = db.insertOrThrow("events", null, ContentValues().apply {
                put("backend_name", context.a)
                // Stored by ordinal, so reordering the priority enum changes what stored rows
                // mean.
                put("priority", context.c.ordinal)
                put("extras", context.b)
                put("name", event.name)
            })
            for ((name, value) in event.metadata) {
                db.insertOrThrow("event_metadata", null, ContentValues().apply {
                    // Each metadata row points at the new event's _id.
                    put("event_id", id)
                    put("name", name)
                    put("value", value)
                })
            }
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
        }
    }

    /** Up to limit events queued for context (oldest first), without their metadata. */
    fun f(db: SQLiteDatabase, context: TransportContext, limit: Int): MutableList<PersistedEvent> {
        val events = ArrayList<PersistedEvent>()
        // Query arguments are strings, so non-null extras cannot be matched in SQL. Such rows are
        // filtered below, and the IS NULL clause applies only when context has no extras.
        val selection = if (context.b == null) "backend_name = ? AND priority = ? AND extras IS NULL" else "backend_name = ? AND priority = ?"
        // Ordered by _id, so the oldest rows come first. LIMIT is used only without extras; with
        // extras, rows of other contexts are skipped in code, so the limit is counted there.
        db.query("events", arrayOf("_id", "extras", "name"), selection, arrayOf(context.a, context.c.ordinal.toString()), null, null, "_id", if (context.b == null) limit.toString() else null).use { cursor ->
            while (events.size != limit && cursor.moveToNext()) {
                val extras = if (cursor.isNull(1)) null else cursor.getBlob(1)
                // Rows with other extras belong to another context of the same backend.
                if (context.b != null && !context.b.contentEquals(extras)) continue
                // Metadata is not read here; every event gets an empty map.
                events.add(PersistedEvent(cursor.getLong(0), context, PersistedEvent.Event(cursor.getString(2), emptyMap())))
            }
        }
        return events
    }

    /** Adds count to the events dropped from source for reason. */
    fun j(count: Long, reason: DropReason, source: String) {
        val db = a()
        db.beginTransaction()
        try {
            val key = arrayOf(source, reason.number.toString())
            // Update the existing count, or insert the first one for this source and reason.
            db.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                arrayOf<Any>(count, source, reason.number),
            )
            // Adding 3 then 2 for one source and reason leaves a count of 5. A row is inserted
            // only when none exists, so the primary key is never violated, and both steps share
            // one transaction.
            val exists = db.query("log_event_dropped", arrayOf("reason"), "log_source = ? AND reason = ?", key, null, null, null).use { it.count > 0 }
            if (!exists) {
                db.insertOrThrow("log_event_dropped", null, ContentValues().apply {
                    put("log_source", source)
                    put("reason", reason.number)
                    put("events_dropped_count", count)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * An id that is not a Number throws ClassCastException. Fractions are dropped by toLong.
     */
    companion object {
        // "(1,2,3)" for an IN clause. The ids are numbers the store itself gave out.
        @JvmStatic
        fun n(ids: Iterable<*>): String = ids.joinToString(",", "(", ")") { (it as Number).toLong().toString() }
    }
}
