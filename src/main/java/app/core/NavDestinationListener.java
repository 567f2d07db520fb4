package app.core;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.caltarex.vpn.VpnMainActivity;

/**
 * The main activity's destination listener on its NavController; VpnNavigationListener does the
 * work (dismisses a shown snackbar, moves the snackbar container to the top on the backup code
 * screen, whose keyboard covers the bottom, and to the bottom everywhere else).
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final VpnNavigationListener listener;

    public NavDestinationListener(VpnMainActivity activity) {
        this.listener = new VpnNavigationListener(activity);
    }

    /**
     * The arguments are dropped, because the snackbar placement depends on the destination alone.
     */
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(controller, destination);
    }

    /**
     * A form that takes no bundle, so it can be called directly; every change goes to the one
     * listener.
     */
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        listener.onDestinationChanged(controller, destination);
    }
}
