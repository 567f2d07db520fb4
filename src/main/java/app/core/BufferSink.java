package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Buffered byte sink over a real okio sink. Callers do not declare IOException, so write
 * failures come out as UncheckedIOException carrying the original.
 */
public final class BufferSink {
    public final okio.BufferedSink sink;

    public BufferSink(okio.BufferedSink sink) {
        this.sink = sink;
    }

    /** Writes v as decimal ASCII digits. */
    public BufferSink writeDecimal(long v) {
        try {
            // Negative values get a leading minus sign, e.g. -42 becomes "-42".
            sink.writeDecimalLong(v);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Returns this so that writes can be chained.
        return this;
    }

    public BufferSink writeByte(int b) {
        try {
            // Only the low eight bits of b are written.
            sink.writeByte(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public BufferSink writeUtf8(String text) {
        try {
            sink.writeUtf8(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
