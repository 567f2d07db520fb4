package app.core;

/**
 * A VPN connection over Wi-Fi network; kind is the shared analytics kind number.
 */
public final class ConnectionKindWifi implements ConnectionKind {
    public final int kind;

    /**
     * Only stored; name alone gives the reported value.
     */
    public ConnectionKindWifi(int kind) {
        this.kind = kind;
    }

    @Override
    public String name() {
        return "wifi";
    }
}
