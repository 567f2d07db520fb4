package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Buffered byte source over a real okio source. Callers do not declare IOException, so read
 * failures come out as UncheckedIOException carrying the original.
 */
public final class BufferHolder implements BufferedByteSource {
    public final okio.BufferedSource source;

    public BufferHolder(okio.BufferedSource source) {
        this.source = source;
    }

    /** One line without its terminator; fails when no newline comes within limit bytes. */
    public String readLineStrict(long limit) {
        try {
            // Strict: a line that the end of the source cuts off fails instead of returning the
            // bytes read so far.
            return source.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }


    /** One line without its terminator; fails when no newline comes within limit bytes. */
    public String readLine(long limit) {
        // Same strictness as readLineStrict, so a last line without a newline is not returned.
        return readLineStrict(limit);
    }
    /** Fails unless byteCount bytes are buffered or can be read into the buffer. */
    public void require(long byteCount) {
        try {
            // When the source ends first, the EOFException comes out wrapped.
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

    public byte readByte() {
        try {
            return source.readByte();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ByteString readByteString(long byteCount) {
        try {
            return new ByteStringImpl(source.readByteArray(byteCount));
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

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            // okio returns -1 at the end of the source. The sink's size is refreshed either way.
            long n = source.read(sink.data, byteCount);
            sink.size = sink.data.size();
            return n;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int read(java.nio.ByteBuffer dst) throws IOException {
        return source.read(dst);
    }

    @Override
    public boolean isOpen() {
        return source.isOpen();
    }

    /** The app's Timeout when the okio source was built over an app Source, else one copying okio's values. */
    @Override
    public Timeout timeout() {
        okio.Timeout t = source.timeout();
        // Returns the same object, so changes to this timeout reach the source.
        if (t instanceof Timeout) return (Timeout) t;
        // This is a copy, so changing it leaves the okio source's timeout as it was.
        Timeout copy = new Timeout();
        copy.timeout(t.timeoutNanos(), java.util.concurrent.TimeUnit.NANOSECONDS);
        if (t.hasDeadline()) copy.deadlineNanoTime(t.deadlineNanoTime());
        return copy;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public String readString(java.nio.charset.Charset charset) {
        try {
            return source.readString(charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes buffered so far, as a view over the okio source's own buffer. */
    @Override
    public Buffer buffer() {
        // The view shares bytes with the source, so reading from it consumes them there. Its size
        // is taken now and goes stale once the source reads more.
        return new Buffer(source.getBuffer());
    }

    @Override
    public boolean request(long byteCount) {
        try {
            // Returns false, not an exception, when the source ends before byteCount bytes.
            return source.request(byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int select(SelectOptions options) {
        // The options are rebuilt from the bytes on every call.
        okio.ByteString[] strings = new okio.ByteString[options.byteStrings.length];
        for (int i = 0; i < strings.length; i++) strings[i] = okio.ByteString.of(options.byteStrings[i].data);
        try {
            // Returns the index of the matched option and consumes its bytes, or -1 when none
            // matches.
            return source.select(okio.Options.of(strings));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long indexOf(ByteSequence bytes) {
        try {
            // Returns -1 when the bytes never occur before the source ends. Nothing is consumed.
            return source.indexOf(okio.ByteString.of(bytes.data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
