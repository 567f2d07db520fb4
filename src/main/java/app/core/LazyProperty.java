package app.core;

/**
 * A value checked under a tag (TypedClock.createLazyProperty): the verification mode says what a
 * failed check does, and the logger is where it is logged.
 */
public final class LazyProperty {
    public final Object value;
    public final String tag;
    public final int verificationMode;
    public final LogTags logger;

    /**
     * Holds the values only; nothing is checked or logged when an instance is built.
     */
    public LazyProperty(Object value, String tag, int verificationMode, LogTags logger) {
        this.value = value;
        this.tag = tag;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }
}
