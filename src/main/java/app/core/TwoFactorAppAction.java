package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.twofactor.R;

/**
 * Moves from the authenticator-apps screen to the private-key screen, carrying the secret the
 * user adds to the authenticator app.
 */
public final class TwoFactorAppAction implements NavDirections {
    public final String privateKey;

    public TwoFactorAppAction(String privateKey) {
        this.privateKey = privateKey;
    }

    @Override
    public int getActionId() {
        return R.id.action_authenticatorAppsFragment_to_authenticatorPrivateKeyFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the private-key screen reads; renaming one side
        // alone breaks it.
        bundle.putString("privateKey", this.privateKey);
        return bundle;
    }
}
