package app.core;

/**
 * A VPN connection over cellular network; kind is the shared analytics kind number.
 */
public final class ConnectionKindMobile implements ConnectionKind {
    public final int kind;

    /**
     * Only stored; name alone gives the reported value.
     */
    public ConnectionKindMobile(int kind) {
        this.kind = kind;
    }

    @Override
    public String name() {
        return "mobile";
    }
}
