package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The framework SQLiteOpenHelper behind a SupportSqliteOpenHelper: it passes each open step to the
 * owner's callback and keeps the opened database in the shared reference holder.
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final Context context;
    public final DatabaseRefHolder dbRef;
    public final DatabaseCallback callback;
    // Whether the database lives in the no-backup directory; the path given already says where.
    public final boolean allowDataLossOnRecovery;

    public FrameworkOpenHelper(Context context, String name, DatabaseRefHolder dbRef, DatabaseCallback callback, boolean allowDataLossOnRecovery) {
        // A null cursor factory gives the framework's default cursors. The schema version comes
        // from the callback, which decides between create, upgrade and downgrade.
        super(context, name, null, callback.version);
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /**
     * The open database, writable or read-only as asked; it is remembered in the holder, and the
     * same wrapper is returned while the framework hands back the same database.
     */
    public DrawScope getDatabase(boolean writable) {
        // On the first open this may run onConfigure, then onCreate, onUpgrade or onDowngrade,
        // then onOpen, before it returns.
        SQLiteDatabase db = writable ? getWritableDatabase() : getReadableDatabase();
        DrawScope wrapped = this.dbRef.database;
        // Compared by identity. A database the framework opened anew, such as after close, gets a
        // new wrapper instead of one around the closed handle.
        if (wrapped == null || wrapped.database != db) {
            wrapped = new DrawScope(db);
            this.dbRef.database = wrapped;
        }
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        this.callback.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.callback.onOpen(db);
    }

    @Override
    public synchronized void close() {
        // The framework database is closed first, then the holder is cleared. A later getDatabase
        // then builds a fresh wrapper rather than returning the closed one.
        super.close();
        this.dbRef.database = null;
    }
}
