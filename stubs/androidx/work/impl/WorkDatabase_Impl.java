// Stand-in for WorkManager's generated androidx.work.impl.WorkDatabase_Impl: the SQLite database
// of work specs and their dependencies, queried with RoomSQLiteQuery.
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.RoomSQLiteQuery;

public class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(Context context) {
        super(context, "androidx.work.workdb", 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))");
        // state: 1 enqueued, 2 running, 3 succeeded, 4 failed, 5 blocked, 6 cancelled.
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL, state INTEGER NOT NULL, PRIMARY KEY(id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Room forbids blocking queries on the main thread.
    public void assertNotSuspendingTransaction() {
        // Room checks for an inherited suspending transaction; this stub throws when the main
        // thread holds a transaction.
        if (Looper.myLooper() == Looper.getMainLooper() && getWritableDatabase().inTransaction()) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    // Room forbids database access on the main thread unless allowMainThreadQueries was set.
    public void assertNotMainThread() {
        // No flag here; the main thread always throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    // Commits when setTransactionSuccessful was called since beginTransaction, else rolls back.
    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        String[] args = new String[query.bindArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = query.bindArgs[i] == null ? null : String.valueOf(query.bindArgs[i]);
        }
        return getReadableDatabase().rawQuery(query.sql, args, signal);
    }
}
