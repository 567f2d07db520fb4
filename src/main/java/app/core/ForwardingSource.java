/*
 * Subclasses can override read or close to intercept traffic. timeout and toString are final, so
 * the timeout always comes from the delegate.
 */
package app.core;

import java.io.IOException;

/**
 * A [Source] which forwards calls to another source.
 */
public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public final String toString() {
        // A subclass named CountingSource wrapping d prints as "CountingSource(" + d + ")".
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
