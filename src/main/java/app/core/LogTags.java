package app.core;

/**
 * The background work logger: one shared instance, and work tags kept within logcat's 23
 * character limit under a common "WM-" prefix.
 */
public abstract class LogTags {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    /**
     * volatile so the unlocked first read in get() sees a fully built logger.
     */
    private static volatile LogTags instance;

    public static LogTags get() {
        LogTags logger = instance;
        if (logger == null) {
            synchronized (LogTags.class) {
                logger = instance;
                if (logger == null) {
                    // Info and above unless the app installs another logger.
                    logger = new LogImpl(android.util.Log.INFO);
                    instance = logger;
                }
            }
        }
        return logger;
    }

    /**
     * Locked so it cannot interleave with the lazy creation in get().
     */
    public static void setLogger(LogTags logger) {
        synchronized (LogTags.class) {
            instance = logger;
        }
    }

    /**
     * The prefixed tag, cut to fit the limit: "ConstraintTracker" becomes "WM-ConstraintTracker".
     */
    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(TAG_PREFIX);
        // Tags of 20 or more characters are cut to 20, so "WM-" plus the tag is at most 23; a
        // 30-character tag keeps its first 20.
        builder.append(length >= MAX_TAG_LENGTH - TAG_PREFIX.length() ? tag.substring(0, MAX_TAG_LENGTH - TAG_PREFIX.length()) : tag);
        return builder.toString();
    }

    public static String create(String tag) {
        return tagWithPrefix(tag);
    }

    public abstract void debug(String tag, String message);

    public abstract void warning(String tag, String message);

    public abstract void error(String tag, String message, Throwable throwable);
}
