package app.core;

import javax.net.ssl.SSLSocket;

/**
 * Recognises the sockets of one SSL provider and builds the adapter for them.
 */
public interface SocketProvider {
    boolean matchesSocket(SSLSocket socket);

    SslSocketAdapter createAdapter(SSLSocket socket);
}
