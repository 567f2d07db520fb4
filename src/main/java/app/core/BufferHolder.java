package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Buffered byte source over a real okio source. Callers do not declare IOException, so read
 * failures come out as UncheckedIOException carrying the original.
 */
public final class BufferHolder {
    public final okio.BufferedSource source;

    public BufferHolder(okio.BufferedSource source) {
        this.source = source;
    }

    /** One line without its terminator; fails when no newline comes within limit bytes. */
    public String readLineStrict(long limit) {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
