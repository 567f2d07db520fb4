/*
 * Lookup table indexed by VpnConnectButtonState ordinal: LOADING maps to 1, DISABLED to 2, and
 * every other state to 0.
 */
package app.core;

import com.caltarex.vpn.main.VpnConnectButtonState;

public abstract class VpnConnectButtonStateMapping {

    public static final int[] $SwitchMap$com$caltarex$vpn$main$VpnConnectButtonState;

    static {
        int[] iArr = new int[VpnConnectButtonState.values().length];
        // If the enum at runtime lacks a constant, NoSuchFieldError is caught and that state stays
        // at 0.
        try {
            iArr[VpnConnectButtonState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave unmapped
        }
        try {
            iArr[VpnConnectButtonState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave unmapped
        }
        $SwitchMap$com$caltarex$vpn$main$VpnConnectButtonState = iArr;
    }
}
