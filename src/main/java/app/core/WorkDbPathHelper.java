package app.core;

public abstract class WorkDbPathHelper {
    // Suffixes of the SQLite side files that sit next to the database file.
    public static final String[] SIDECAR_SUFFIXES = {"-journal", "-shm", "-wal"};
    public static final String WORK_DATABASE_NAME = "androidx.work.workdb";
    private static final String TAG = WorkLogger.tagWithPrefix("WrkDbPathHelper");

    public static final String getTag() {
        return TAG;
    }
}
