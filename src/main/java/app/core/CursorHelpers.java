package app.core;

import android.database.Cursor;

/**
 * Column lookups of query results.
 */
public final class CursorHelpers {
    private CursorHelpers() {
    }

    /**
     * The index of the column; a name the query did not return is also looked for quoted with
     * backticks, as SQLite may report it that way, before failing.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // getColumnIndex returns -1 for a column the query did not return.
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            // Reached only when both forms are missing. For name id, both id and `id` were tried.
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
