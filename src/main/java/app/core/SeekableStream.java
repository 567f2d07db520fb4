/*
 * Lets a markable input stream be read from any byte offset: the constructor marks the start, read
 * adds the bytes it consumes to position, and seek skips forward from position or, when the target
 * is behind it, resets to the mark and skips from zero.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream read at any position (exifinterface's seekable stream): it marks its start,
 * so seeking back resets to it and skips forward again.
 */
public final class SeekableStream {
    public final InputStream stream;
    private long position;

    public SeekableStream(InputStream stream) {
        if (!stream.markSupported()) {
            throw new IllegalArgumentException("Cannot create a seekable stream from a stream that does not support mark");
        }
        this.stream = stream;
        // A read limit of Integer.MAX_VALUE keeps the mark valid however far the stream is read,
        // so a later reset can return to offset 0.
        stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        long toSkip = target - this.position;
        // A backward seek, for example from position 100 to 40, gives -60, so the stream resets
        // and skips the full 40 from its start.
        if (toSkip < 0) {
            this.stream.reset();
            this.position = 0;
            toSkip = target;
        }
        while (toSkip > 0) {
            long skipped = this.stream.skip(toSkip);
            if (skipped <= 0) {
                throw new EOFException("Cannot seek to " + target);
            }
            toSkip -= skipped;
            this.position += skipped;
        }
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
