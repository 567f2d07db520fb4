package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * A cursor factory written as a four-argument function; the framework's typed newCursor forwards
 * to it, so an implementation can be handed to SQLiteDatabase as it is.
 */
public interface CursorFactoryCallback extends SQLiteDatabase.CursorFactory {
    Object newCursor(Object database, Object driver, Object editTable, Object query);

    @Override
    default Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // The Object casts pick the four-Object overload. Without them this call would pick this
        // method again and recurse. The result must be a Cursor.
        return (Cursor) newCursor((Object) database, (Object) driver, (Object) editTable, (Object) query);
    }
}
