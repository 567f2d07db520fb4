package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The identity and session state of the legacy analytics client, with the helper that stores it
 * in the key-value tables ("store" for text, "long_store" for numbers) of its database.
 */
public final class LegacyAnalyticsClient {
    public final DbHelper dbHelper;
    public String deviceId;
    public String userId;
    public boolean optOut;
    /**
     * -1 until a value is set.
     */
    public long previousSessionId = -1;
    public long lastEventTime = -1;

    public LegacyAnalyticsClient(DbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public static final class DbHelper {
        // A null value removes the key, as the store keeps no null rows.
        public long insertOrReplaceKeyValue(SQLiteDatabase db, String table, String key, String value) {
            return value == null ? delete(db, table, key) : insert(db, table, key, value);
        }

        /**
         * Same rule for numbers: a null Long removes the key.
         */
        public long insertOrReplaceKeyValue(SQLiteDatabase db, String table, String key, Long value) {
            return value == null ? delete(db, table, key) : insert(db, table, key, value);
        }

        private long insert(SQLiteDatabase db, String table, String key, Object value) {
            ContentValues values = new ContentValues();
            values.put("key", key);
            // A Long is stored as a number; any other value is cast to String.
            if (value instanceof Long) {
                values.put("value", (Long) value);
            } else {
                values.put("value", (String) value);
            }
            // CONFLICT_REPLACE overwrites the row already holding this key when key is unique in
            // the table; returns the row id, or -1 on error.
            return db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        private long delete(SQLiteDatabase db, String table, String key) {
            // Returns the number of rows removed, not a row id, through the same long result.
            return db.delete(table, "key=?", new String[]{key});
        }
    }
}
