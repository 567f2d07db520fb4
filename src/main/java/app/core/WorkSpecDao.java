package app.core;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

/**
 * The work spec queries CancelWorkRunnable runs: a spec's state, and the statement that marks a spec
 * cancelled. States are coded 1 enqueued, 2 running, 3 succeeded, 4 failed, 5 blocked,
 * 6 cancelled; 0 means no such spec.
 */
public final class WorkSpecDao implements androidx.work.impl.model.WorkSpecDao {
    public final WorkDatabase_Impl database;
    public final SharedSQLiteStatement statementFactory;

    public WorkSpecDao(WorkDatabase_Impl database) {
        this.database = database;
        // One compiled statement reused for every cancel; 6 is the cancelled state code.
        this.statementFactory = new SharedSQLiteStatement(database, "UPDATE workspec SET state=6 WHERE id=?");
    }

    public int getState(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT state FROM workspec WHERE id=?", 1);
        // A null id is bound as SQL NULL, which equals no row, so the result is then 0.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // No row means no such spec, reported as 0, a code no state uses.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // In finally so the pooled query is released even when reading throws.
            query.release();
        }
    }
}
