package app.core;

/**
 * okio's path separators as bytes, shared so that separator searches compare the same instances.
 */
public final class PathSeparators {
    /**
     * Built once at class load; each is a single UTF-8 byte.
     */
    public static final ByteSequence SLASH = ByteSequence.encodeUtf8("/");
    public static final ByteSequence BACKSLASH = ByteSequence.encodeUtf8("\\");

    private PathSeparators() {
    }
}
