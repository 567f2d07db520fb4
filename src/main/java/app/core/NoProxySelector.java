/*
 * Proxy selector that sends every connection direct: select returns a one-element list holding
 * Proxy.NO_PROXY for any non-null URI, and reported connection failures are ignored.
 */
package app.core;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        // A null URI is rejected with IllegalArgumentException rather than answered.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        List singletonList = CollectionUtils.singletonList(Proxy.NO_PROXY);
        return singletonList;
    }
}
