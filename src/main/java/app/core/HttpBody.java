package app.core;

import java.io.Closeable;

/** Response body as BufferedSourceWrapper wraps it: length, content type and a buffered source to read once. */
public abstract class HttpBody implements Closeable {
    /** Byte count of the body, or -1 when unknown. */
    public abstract long getContentLength();

    public abstract okhttp3.MediaType getContentType();

    public abstract BufferedByteSource getSource();

    /**
     * Call this once done with the body, whether or not the source was read to the end.
     */
    @Override
    public abstract void close();
}
