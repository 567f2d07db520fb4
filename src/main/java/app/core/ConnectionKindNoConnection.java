package app.core;

/**
 * A VPN connection with no network; kind is the shared analytics kind number.
 */
public final class ConnectionKindNoConnection implements ConnectionKind {
    public final int kind;

    /**
     * Only stored; name alone gives the reported value.
     */
    public ConnectionKindNoConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public String name() {
        return "noConnection";
    }
}
