/*
 * Builds SQLite cursors whose query arguments are bound first: each new cursor wraps the framework
 * query in a program that the stored supportQuery binds its values to, then returns a standard
 * SQLiteCursor.
 */
package app.core;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import kotlin.jvm.internal.Lambda;

public final class CursorFactory extends Lambda<Object> implements CursorFactoryCallback {
    public final SupportSQLiteQuery $listener;

    public CursorFactory(SupportSQLiteQuery supportQuery) {
        super(4);
        this.$listener = supportQuery;
    }

    @Override
    public final Object newCursor(Object arg1, Object arg2, Object arg3, Object arg4) {
        SQLiteDatabase database = (SQLiteDatabase) arg1;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) arg2;
        String editTable = (String) arg3;
        SQLiteQuery query = (SQLiteQuery) arg4;
        // The query must be non-null; the database argument is not used.
        Intrinsics.checkNotNull(query);
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(query);
        this.$listener.bindTo(program);
        return new SQLiteCursor(driver, editTable, query);
    }
}
