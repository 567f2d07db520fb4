package app.core;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

/**
 * Helpers for okio paths built from buffered text.
 */
public final class PathSupport {
    public static final ByteString SLASH = ByteString.encodeUtf8("/");

    private PathSupport() {
    }

    /**
     * Reads the whole buffer as UTF-8 and parses it as a path, normalizing "." and ".." when asked.
     */
    public static Path toPath(Buffer buffer, boolean normalize) {
        // readUtf8 consumes the buffer, so it is empty afterwards.
        return Path.get(buffer.readUtf8(), normalize);
    }
}
