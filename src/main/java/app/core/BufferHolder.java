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


    /** One line without its terminator; fails when no newline comes within limit bytes. */
    public String readLine(long limit) {
        return readLineStrict(limit);
    }
    /** Fails unless byteCount bytes are buffered or can be read into the buffer. */
    public void require(long byteCount) {
        try {
            source.require(byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skip(long byteCount) {
        try {
            source.skip(byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public short readShortLe() {
        try {
            return source.readShortLe();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long readLongLe() {
        try {
            return source.readLongLe();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
