package app.core;

import android.database.sqlite.SQLiteProgram;

/**
 * The framework's compiled program, as a SupportSQLiteQuery binds its arguments onto it.
 */
public final class FrameworkSQLiteProgram {
    public final SQLiteProgram delegate;

    /**
     * Keeps the program as given; nothing here closes it.
     */
    public FrameworkSQLiteProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }
}
