package app.core;

import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.profile.auth.twofactor.presentation.enable.EnterConfirmationCodeFragment;

/**
 * The confirmation-code screen's listener: a fully typed code is sent for checking, and the
 * toolbar's close item leaves the wizard by popping back past the authenticator-apps screen.
 */
public final class ConfirmationListener implements NumberInputListener, Toolbar.OnMenuItemClickListener {
    public final EnterConfirmationCodeFragment fragment;

    public ConfirmationListener(EnterConfirmationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCodeEntered(String code) {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        this.fragment.getViewModel().submitCode(this.fragment, navController, code);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != com.caltarex.component.R.id.closeButton) {
            return false;
        }
        NavHostFragment.findNavController(this.fragment).popBackStack(com.caltarex.profile.auth.twofactor.R.id.authenticatorAppsFragment, true);
        return true;
    }
}
