package app.core;

/**
 * The state of the manager's current connection attempt as the reconnect logic sees it.
 */
public class ConnectionState {
    /**
     * There is no equals override, so a new state named CONNECTED does not equal this one.
     */
    public static final ConnectionState CONNECTED = new ConnectionState("CONNECTED");

    public final String name;

    public ConnectionState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
