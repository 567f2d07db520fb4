package app.core;

/**
 * An SslSocketAdapter for the socket class found by walking up to the platform's
 * OpenSSLSocketImpl; its TLS extension methods are reached by reflection on that class.
 */
public final class ReflectiveSocketAdapter implements SslSocketAdapter {
    /**
     * Nothing here checks that this class is an SSL socket class.
     */
    public final Class<?> socketClass;

    public ReflectiveSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}
