/*
 * Bridges the confirmation-code screen's input and toolbar events to its fragment. A completed
 * code goes to the view model together with the fragment and its NavController, and the close menu
 * item pops the back stack to the authenticator apps screen.
 */
package app.core;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.caltarex.component.R;
import com.caltarex.profile.auth.twofactor.presentation.enable.EnterConfirmationCodeFragment;

public final class EnterCodeListener implements NumberInputListener, ToolbarMenuListener {
    public final EnterConfirmationCodeFragment fragment;

    public EnterCodeListener(EnterConfirmationCodeFragment enterConfirmationCodeFragment) {
        this.fragment = enterConfirmationCodeFragment;
    }

    @Override
    public void onCodeEntered(String str) {
        EnterConfirmationCodeFragment enterConfirmationCodeFragment = this.fragment;
        enterConfirmationCodeFragment.getViewModel().submitCode(enterConfirmationCodeFragment, CoroutineLaunchersKt.navControllerOf(enterConfirmationCodeFragment), str);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        // Only the close button is handled; for any other item the method returns false, so the
        // click is not consumed here.
        if (menuItem.getItemId() == R.id.closeButton) {
            EnterConfirmationCodeFragment enterConfirmationCodeFragment = this.fragment;
            enterConfirmationCodeFragment.getViewModel();
            NavController controller = CoroutineLaunchersKt.navControllerOf(enterConfirmationCodeFragment);
            int authenticatorAppsFragment = com.caltarex.profile.auth.twofactor.R.id.authenticatorAppsFragment;
            handled = true;
            // With inclusive set to true, the authenticator apps destination is removed as well,
            // so navigation returns to whatever lies beneath it.
            controller.popBackStack(authenticatorAppsFragment, true);
        } else {
            handled = false;
        }
        return handled;
    }
}
