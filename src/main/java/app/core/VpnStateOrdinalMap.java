/*
 * Maps each VpnClientState ordinal to a case number from 1 to 5 for switch statements. Any state
 * not listed keeps 0.
 */
package app.core;

import com.caltarex.vpnclient.VpnClientState;

public abstract class VpnStateOrdinalMap {
    public static final int[] $SwitchMap$com$caltarex$vpnclient$VpnClientState;

    static {
        // The array is sized by the enum's runtime value count, so every ordinal is a valid index.
        int[] iArr = new int[VpnClientState.values().length];
        // Each entry is guarded separately, so a constant missing from the runtime enum skips only
        // its own entry instead of failing class initialization.
        try {
            iArr[VpnClientState.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VpnClientState.DESTROYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VpnClientState.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VpnClientState.DISCONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VpnClientState.CONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$caltarex$vpnclient$VpnClientState = iArr;
    }
}
