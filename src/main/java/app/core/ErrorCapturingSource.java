/*
 * Forwards reads to a wrapped byte source and keeps the read failure. Mode 0, from the
 * one-argument constructor, stores the thrown exception itself in error. Mode 1 stores a
 * BufferedSourceWrapper in error and copies IOExceptions into its pendingError. In both modes the
 * exception is rethrown unchanged, so callers still see it.
 */
package app.core;

import java.io.IOException;

public final class ErrorCapturingSource extends ForwardingSource {
    public final int mode;

    public Object error;

    public ErrorCapturingSource(BufferedByteSource bufferedSource) {
        super(bufferedSource);
        this.mode = 0;
    }

    public ErrorCapturingSource(BufferedSourceWrapper bufferedSourceWrapper, BufferedByteSource bufferedSource2) {
        super(bufferedSource2);
        this.mode = 1;
        // In mode 1 error holds the wrapper rather than an exception, which the cast in read
        // relies on.
        this.error = bufferedSourceWrapper;
    }

    @Override
    public final long read(Buffer buffer, long j) {
        switch (mode) {
            case 0:
                try {
                    return super.read(buffer, j);
                } catch (Exception e) {
                    error = e;
                    throw e;
                }

            default:
                try {
                    return super.read(buffer, j);
                } catch (Exception e2) {
                    // The superclass does not declare IOException, so only those are recorded on the wrapper
                    if (e2 instanceof IOException) {
                        ((BufferedSourceWrapper) error).pendingError = (IOException) e2;
                    }
                    throw e2;
                }
        }
    }
}
