package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database a DrawCommand (a schema migration from start to end version) runs on, and that
 * SupportSqliteOpenHelper opens for writing: the framework database it wraps.
 */
public final class DrawScope {
    public final SQLiteDatabase database;

    public DrawScope(SQLiteDatabase database) {
        this.database = database;
    }
}
