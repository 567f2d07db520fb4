/*
 * Navigation action whose id selects the route to the backup-code screen and whose bundle stores
 * the three login fields under the key names the destination reads. getArguments builds a new
 * bundle on each call.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.twofactor.R;
import com.caltarex.profile.core.data.auth.OAuthLoginData;

/**
 * From the authenticator-code screen to the backup-code screen, carrying the first factor the
 * login stopped at (the arguments EnterAuthenticatorCodeFragmentArgs reads).
 */
public final class FirstFactorLoginDirections implements NavDirections {
    public final String email;
    public final String password;
    public final OAuthLoginData oAuthLoginData;

    public FirstFactorLoginDirections(String email, String password, OAuthLoginData oAuthLoginData) {
        this.email = email;
        this.password = password;
        this.oAuthLoginData = oAuthLoginData;
    }

    @Override
    public int getActionId() {
        return R.id.action_enterAuthenticatorCodeFragment_to_enterBackupCodeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        bundle.putString("password", this.password);
        // The cast lets the bundle hold the login data as a Parcelable; a null value passes the
        // cast and is stored as null.
        bundle.putParcelable("oAuthLoginData", (Parcelable) this.oAuthLoginData);
        return bundle;
    }
}
