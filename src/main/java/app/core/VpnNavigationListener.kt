/*
 * Reacts to navigation destination changes in the VPN main activity by dismissing any shown
 * snackbar and moving the snackbar container to the matching screen edge. The container belongs at
 * the top for the enterBackupCodeFragment destination and at the bottom everywhere else. When its
 * gravity must change, the container fades out over 200 ms, and SnackbarGravityListener receives
 * the container and the target gravity for the rest of the move.
 */
package app.core

import android.view.Gravity
import android.widget.FrameLayout
import androidx.navigation.NavController
import com.caltarex.profile.auth.twofactor.R
import com.caltarex.vpn.VpnMainActivity

class VpnNavigationListener(
    val activity: VpnMainActivity,
) {
    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val popupHolder = activity.snackbarPresenter
        if (popupHolder != null && popupHolder.currentItem != null) {
            val dismissMode: DismissMode = DismissMode.Default
            val animated = when (dismissMode) {
                DismissMode.Default -> true
                DismissMode.Instant -> true
            }
            popupHolder.dismiss(animated)
        }
        val gravity = if (destination.id == R.id.enterBackupCodeFragment) Gravity.TOP else Gravity.BOTTOM
        val snackbarContainer = activity.snackbarContainer
        // Cancelling first stops an earlier fade and detaches its listener, so an outdated gravity
        // change is not applied.
        snackbarContainer.cancelAnimations()
        val layoutParams = snackbarContainer.layoutParams as FrameLayout.LayoutParams
        if (layoutParams.gravity != gravity) {
            // Fade the container out before moving it to the new edge
            snackbarContainer.animate().alpha(0.0f).setDuration(200L)
                .setListener(SnackbarGravityListener(snackbarContainer, gravity, 0)).start()
        }
    }
}
