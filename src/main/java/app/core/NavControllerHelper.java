/*
 * Navigates a non-null controller to the VPN destination, passing origin and flow as direction
 * arguments.
 */
package app.core;

import androidx.navigation.NavController;

import com.caltarex.vpn.VpnNavDirections;

public final class NavControllerHelper {
    public static void navigateToVpn(NavController navController, String origin, String flow) {
        RuntimeChecks.checkParameterNotNull(navController, "navController");
        VpnNavigation.Companion.getClass();
        NavControllerExtensions.navigateTo(navController, new VpnNavDirections(origin, flow));
    }
}
