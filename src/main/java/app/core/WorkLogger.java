package app.core;

/**
 * Tag helpers of the background work logger, under the names some callers use.
 */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return LogTags.tagWithPrefix(tag);
    }

    /**
     * Same as tagWithPrefix; both names give identical tags.
     */
    public static String tag(String tag) {
        return LogTags.tagWithPrefix(tag);
    }
}
