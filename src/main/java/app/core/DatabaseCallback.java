package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * What a database opener asks of its owner: the schema version, and the steps to configure,
 * create, migrate and open the database.
 */
public abstract class DatabaseCallback {
    /**
     * Fixed at construction; it never changes for this callback.
     */
    public final int version;

    protected DatabaseCallback(int version) {
        this.version = version;
    }

    /**
     * Hooks with bodies do nothing by default; only onCreate and onUpgrade must be written.
     */
    public void onConfigure(SQLiteDatabase db) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * A newer schema on disk than this app knows cannot be read back; the default refuses it.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An override that does not throw lets a newer file be opened.
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
