/*
 * Builds a table from InternetConnectionType ordinals to fixed case numbers, WIFI 1, CELLULAR 2
 * and NONE 3, that a switch can branch on; the slot of any other constant stays 0.
 */
package app.core;

import com.caltarex.core.network.InternetConnectionType;

public abstract class ConnectionTypeSwitchMap {
    public static final int[] $SwitchMap$com$caltarex$core$network$InternetConnectionType;

    static {
        int[] mapping = new int[InternetConnectionType.values().length];
        // A NoSuchFieldError here leaves that slot at 0 rather than failing class loading.
        try {
            mapping[InternetConnectionType.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InternetConnectionType.CELLULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InternetConnectionType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$caltarex$core$network$InternetConnectionType = mapping;
    }
}
