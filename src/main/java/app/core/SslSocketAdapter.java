package app.core;

/**
 * Configures TLS on the sockets of one SSL implementation; SocketProvider hands one out for the
 * sockets it matches.
 */
public interface SslSocketAdapter {
}
