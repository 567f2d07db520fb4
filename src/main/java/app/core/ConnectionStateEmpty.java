package app.core;

/**
 * No connection has been attempted yet.
 */
public final class ConnectionStateEmpty extends ConnectionState {
    public static final ConnectionStateEmpty instance = new ConnectionStateEmpty();

    /**
     * Private, so instance is the only EMPTY state and identity checks are enough.
     */
    private ConnectionStateEmpty() {
        super("EMPTY");
    }
}
