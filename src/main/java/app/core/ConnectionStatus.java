package app.core;

/**
 * The device's connection as a span records it (ActionDispatcher kind 0): the type code (1 wifi,
 * 2 wired, 3 cell, 4 unavailable, 5 unknown), the cell subtype if any, and whether the app was in
 * the foreground, null when not known.
 */
public final class ConnectionStatus {
    public final int connectionType;
    /**
     * Null when the connection has no cell subtype.
     */
    public final String subtype;
    /**
     * Boxed so that null can mean the foreground state is not known.
     */
    public final Boolean inForeground;

    public ConnectionStatus(int connectionType, String subtype, Boolean inForeground) {
        this.connectionType = connectionType;
        this.subtype = subtype;
        this.inForeground = inForeground;
    }
}
