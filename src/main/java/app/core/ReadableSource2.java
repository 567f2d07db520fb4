/*
 * Source that reports whether more data remains and accepts listeners.
 */
package app.core;

import java.io.IOException;

public interface ReadableSource2
{
    void addListener(final Listener listener);

    boolean hasMore() throws IOException;

    void removeListener(final Listener listener);
}
