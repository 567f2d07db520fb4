/*
 * Builds, at class load, a table from each VpnStateService.State ordinal to a case number.
 * DISABLED, CONNECTING, CONNECTED and DISCONNECTING get 1 to 4, and every other slot stays 0.
 */
package app.core;

import org.strongswan.android.logic.VpnStateService;

// Ordinal lookup table used by switches over VpnStateService.State.
public abstract class VpnStateMapping {
    public static final int[] $SwitchMap$org$strongswan$android$logic$VpnStateService$State;

    static {
        int[] map = new int[VpnStateService.State.values().length];
        // Each entry has its own try, so a constant missing from the runtime enum leaves only its
        // own slot at 0 instead of failing the whole table.
        try {
            map[VpnStateService.State.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VpnStateService.State.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VpnStateService.State.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[VpnStateService.State.DISCONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$strongswan$android$logic$VpnStateService$State = map;
    }
}
