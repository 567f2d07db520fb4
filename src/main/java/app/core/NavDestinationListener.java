package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import com.caltarex.vpn.R;

/**
 * Keeps the activity's snackbar container out of the way of the screen shown: at the top on the
 * backup code screen (whose keyboard covers the bottom), at the bottom everywhere else.
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final Activity activity;

    public NavDestinationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(controller, destination);
    }

    public void onDestinationChanged(NavController controller, NavDestination destination) {
        View container = activity.findViewById(R.id.richSnackbarContainer);
        if (container == null || !(container.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        int gravity = destination.id == R.id.enterBackupCodeFragment ? Gravity.TOP : Gravity.BOTTOM;
        // A running move is stopped even when the gravity already matches.
        container.animate().cancel();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (params.gravity == gravity) {
            container.setAlpha(1f);
            return;
        }
        // Fade out, move to the other edge, fade in.
        container.animate().alpha(0f).setDuration(200L).withEndAction(() -> {
            FrameLayout.LayoutParams current = (FrameLayout.LayoutParams) container.getLayoutParams();
            current.gravity = gravity;
            container.setLayoutParams(current);
            container.animate().alpha(1f).setDuration(200L).start();
        }).start();
    }
}
