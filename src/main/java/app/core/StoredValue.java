package app.core;

/**
 * A stored setting kept as its text form; readers convert it to the type they need.
 */
public final class StoredValue {
    public final String raw;

    public StoredValue(String raw) {
        this.raw = raw;
    }

    /**
     * Returns the text unchanged; converting it, and handling text that does not convert, is up to
     * the reader.
     */
    public String read() {
        return raw;
    }
}
