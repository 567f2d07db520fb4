/*
 * Static table turning an ApplicationType's ordinal into a case number: BROWSER gives 1, VPN gives
 * 2, and any other constant 0.
 */
package app.core;

import com.caltarex.core.application.ApplicationType;

// Maps ApplicationType ordinals to switch case indices
public abstract class ApplicationTypeOrdinals {
    public static final int[] $SwitchMap$com$caltarex$core$application$ApplicationType;

    static {
        int[] ordinals = new int[ApplicationType.values().length];
        // Each entry sits in its own try, so a constant missing at runtime (NoSuchFieldError) only
        // leaves its own slot at 0.
        try {
            ordinals[ApplicationType.BROWSER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ApplicationType.VPN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$caltarex$core$application$ApplicationType = ordinals;
    }
}
