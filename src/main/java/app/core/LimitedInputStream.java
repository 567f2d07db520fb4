package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * The remaining byte count saved by [mark], or -1 while no mark is set.
     * This is used internally to control the [reset] call
     */
    public long markPosition;

    /**
     * Track the predefined number of bytes left to be read
     */
    public long remaining;

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Never reports more than the remaining limit, even when the underlying stream has more
        // bytes buffered.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        // Saving the remaining count lets reset restore the limit along with the stream position.
        this.markPosition = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        // Reset without a prior mark fails rather than restoring an undefined limit.
        if (this.markPosition == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markPosition;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long bytesToSkip) throws IOException {
        // Skipping is capped by the limit; only bytes actually skipped are subtracted.
        long skip = Math.min(bytesToSkip, this.remaining);
        long skipped = this.in.skip(skip);
        this.remaining -= skipped;
        return skipped;
    }

    public LimitedInputStream(InputStream in) {
        super(in);
        // The limit is one byte over a mebibyte, so a caller can detect data exceeding 1048576
        // bytes by reading one more byte.
        this.remaining = 1048577L;
        this.markPosition = -1L;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        // The cast is safe because the minimum with len fits in an int.
        int read = this.in.read(b, off, (int) Math.min(len, this.remaining));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
