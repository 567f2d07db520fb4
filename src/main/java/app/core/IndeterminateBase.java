package app.core;

/**
 * The connection status the main VPN screen shows (VpnFragmentUpdater kind 0): a label with its
 * background and text colours, given as theme attributes, and for a connection the IP with its
 * country icon.
 */
public abstract class IndeterminateBase {
    /**
     * This returns a resource id, not a resolved colour or string.
     */
    public abstract int getStatusText();

    public abstract int getBackgroundColor();

    public abstract int getTextColor();

    // Only a connection has an IP to show; the other states leave the IP row empty.
    public String getIpText() {
        return null;
    }

    /**
     * Null means no country icon, just as a null IP leaves the row empty.
     */
    public Integer getIconRes() {
        return null;
    }
}
