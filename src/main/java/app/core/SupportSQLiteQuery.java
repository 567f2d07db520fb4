package app.core;

/**
 * A query that binds its own arguments onto a compiled program before it runs.
 */
public interface SupportSQLiteQuery {
    /**
     * This is called before the program runs, and it binds each argument onto program.
     */
    void bindTo(FrameworkSQLiteProgram program);
}
