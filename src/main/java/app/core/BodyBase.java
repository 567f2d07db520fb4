package app.core;

import java.io.Closeable;

/** A body read once through a buffered source, as FileBackedBody serves it. */
public abstract class BodyBase implements Closeable {
    public abstract AppUtils getContentType();

    public abstract BufferedByteSource getBufferedSource();

    /**
     * Abstract, so each body decides how its source is released.
     */
    @Override
    public abstract void close();
}
