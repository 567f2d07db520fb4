/*
 * Checks once, at construction, whether the app holds the network-state permission and keeps the
 * answer in hasNetworkStatePermission. When the permission is missing it logs a warning through
 * the given logger.
 */
package app.core;

import com.caltarex.vpn.VpnApplication;

public final class NetworkStateChecker {
    private static final String ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";

    public final VpnApplication appContext;

    public final boolean hasNetworkStatePermission;

    public final AmplitudeLogger logger;

    public NetworkStateChecker(VpnApplication appContext, AmplitudeLogger logger) {
        super();
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.appContext = appContext;
        this.logger = logger;

        // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held,
        // so any other result counts as missing.
        this.hasNetworkStatePermission = appContext.checkCallingOrSelfPermission(ACCESS_NETWORK_STATE) == 0;
        if (!hasNetworkStatePermission) {
            logger.logWarning("@CawcaFr");
        }
    }
}
