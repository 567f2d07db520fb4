package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * Inserts one kind of entity into the given database; kind picks the table (1: Preference).
 * An existing row with the same key is replaced, as Room's OnConflictStrategy.REPLACE does.
 */
public final class EntityInsertAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public EntityInsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(Object entity) {
        // Only the Preference table has an insert; any other kind fails at once instead of writing
        // elsewhere.
        if (kind != 1) {
            throw new IllegalArgumentException("No insert for entity kind " + kind);
        }
        PreferenceEntry entry = (PreferenceEntry) entity;
        SQLiteDatabase db = database.getWritableDatabase();
        SQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        try {
            statement.bindString(1, entry.key);
            // A null value is stored as SQL NULL, since bindLong needs a number.
            if (entry.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, entry.value);
            }
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
