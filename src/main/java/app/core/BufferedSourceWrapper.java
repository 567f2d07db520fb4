/*
 * Wraps an HTTP body so that reads pass through an error-capturing source, while content length,
 * content type and close go straight to the wrapped body. The buffered reader is built once, in
 * the constructor, and every getSource call returns that same instance.
 */
package app.core;

import java.io.IOException;

public final class BufferedSourceWrapper extends HttpBody {
    public IOException pendingError;
    public final HttpBody source;
    public final BufferHolder bufferedSource;

    // Reads from the wrapped body go through an ErrorCapturingSource bound to this wrapper.
    public BufferedSourceWrapper(HttpBody source) {
        this.source = source;
        this.bufferedSource = RuntimeChecks.buffered(new ErrorCapturingSource(this, source.getSource()));
    }

    @Override
    public final long getContentLength() {
        return this.source.getContentLength();
    }

    @Override
    public final okhttp3.MediaType getContentType() {
        return this.source.getContentType();
    }

    @Override
    public final BufferedByteSource getSource() {
        return this.bufferedSource;
    }

    @Override
    public final void close() {
        // Closes the wrapped body, not the buffered source handed out by getSource.
        this.source.close();
    }
}
