package app.core;

/**
 * A read of a committed disk cache entry.
 */
public final class dp {
    public final cp entry;

    public dp(cp entry) {
        this.entry = entry;
    }
}
