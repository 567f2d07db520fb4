package app.core;

/**
 * One disk cache entry under its key.
 */
public final class cp {
    public final String a;
    public boolean readable;

    public cp(String key) {
        this.a = key;
    }
}
