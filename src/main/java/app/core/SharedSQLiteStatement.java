package app.core;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * One SQL statement of a database (Room's SharedSQLiteStatement): acquire compiles it for a
 * caller to bind and run, release closes it again.
 */
public final class SharedSQLiteStatement {
    public final WorkDatabase_Impl database;
    public final String sql;

    public SharedSQLiteStatement(WorkDatabase_Impl database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public SQLiteStatement acquire() {
        // Room's guard: fails on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        // Compiles a new statement on each call; the caller hands it back to release.
        return database.getWritableDatabase().compileStatement(sql);
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }
}
