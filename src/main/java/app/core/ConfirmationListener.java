package app.core;

import android.view.MenuItem;

import com.caltarex.profile.auth.twofactor.presentation.enable.EnterConfirmationCodeFragment;

/**
 * The confirmation-code screen's listener, under the name the fragment uses: EnterCodeListener
 * does the work (a fully typed code is sent for checking, the close item leaves the wizard).
 */
public final class ConfirmationListener implements NumberInputListener, ToolbarMenuListener {
    public final EnterCodeListener listener;

    public ConfirmationListener(EnterConfirmationCodeFragment fragment) {
        // One EnterCodeListener per instance, built from the fragment and shared by both
        // interfaces.
        this.listener = new EnterCodeListener(fragment);
    }

    @Override
    public void onCodeEntered(String code) {
        this.listener.onCodeEntered(code);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns EnterCodeListener's result, so that listener decides whether the click counts as
        // handled.
        return this.listener.onMenuItemClick(item);
    }
}
