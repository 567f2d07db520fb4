package app.core;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.profile.auth.twofactor.R;
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorPrivateKeyFragment;

/**
 * Buttons of the private-key screen: kind 0 (done) goes on to entering the first code from the
 * authenticator app, kind 1 shares the key with another app.
 */
public final class PrivateKeyClickHandler implements View.OnClickListener {
    public final AuthenticatorPrivateKeyFragment fragment;
    public final int kind;

    public PrivateKeyClickHandler(AuthenticatorPrivateKeyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_authenticatorPrivateKeyFragment_to_enterConfirmationCodeFragment);
        } else {
            this.fragment.getViewModel().exportKey();
        }
    }
}
