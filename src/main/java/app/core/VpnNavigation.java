package app.core;

/**
 * The VPN screen's navigation; its companion is touched before directions to the screen are made.
 */
public final class VpnNavigation {
    /**
     * The only instance; the private constructor stops others.
     */
    public static final VpnNavigation Companion = new VpnNavigation();

    private VpnNavigation() {
    }
}
