/*
 * Builds a log tag once, when the class loads, from a fixed name, and returns it through a static
 * accessor.
 */
package app.core;

public abstract class ConstraintTrackerLog {
    private static final String TAG;

    static {
        String tagWithPrefix = LogTags.tagWithPrefix("ConstraintTracker");
        TAG = tagWithPrefix;
    }

    public static final String access$getTAG$p() {
        return TAG;
    }
}
