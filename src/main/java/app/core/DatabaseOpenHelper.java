package app.core;

/**
 * A database opener that opens on first use: the writable database, closing it, and the
 * write-ahead-logging switch.
 */
public interface DatabaseOpenHelper {
    /**
     * The database handle here is DrawScope, not SQLiteDatabase.
     */
    DrawScope getWritableDatabase();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
