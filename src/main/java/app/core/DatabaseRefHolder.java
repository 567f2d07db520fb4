package app.core;

/**
 * The database a FrameworkOpenHelper opened last, so its owner can reach it without opening it
 * again; empty until the first open and after close.
 */
public final class DatabaseRefHolder {
    /**
     * volatile, so a reader on another thread sees the latest open or close.
     */
    public volatile DrawScope database;
}
