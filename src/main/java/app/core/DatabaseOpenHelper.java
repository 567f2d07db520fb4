package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database opener that opens on first use: the writable database, closing it, and the
 * write-ahead-logging switch.
 */
public interface DatabaseOpenHelper {
    SQLiteDatabase getWritableDatabase();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
