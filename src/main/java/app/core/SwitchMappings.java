/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements. Each array
 * is indexed by ordinal, mapped constants get 1, 2 or 3, and unmapped ordinals stay 0.
 */
package app.core;

import com.caltarex.core.network.InternetConnectionType;
import com.caltarex.vpncore.data.VpnProviderType;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$com$caltarex$core$network$InternetConnectionType;
    public static final int[] $SwitchMap$com$caltarex$vpncore$data$VpnProviderType;

    static {
        int[] connectionTypes = new int[InternetConnectionType.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant missing from the enum at runtime leaves
            // its slot at 0 instead of failing class initialisation.
            connectionTypes[InternetConnectionType.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionTypes[InternetConnectionType.CELLULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionTypes[InternetConnectionType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$caltarex$core$network$InternetConnectionType = connectionTypes;
        int[] providerTypes = new int[VpnProviderType.values().length];
        try {
            providerTypes[VpnProviderType.SHADOWSOCKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            providerTypes[VpnProviderType.IPSEC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$caltarex$vpncore$data$VpnProviderType = providerTypes;
    }
}
