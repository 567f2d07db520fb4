package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

/**
 * The OAuth email screen's navigation arguments: the login data of the provider's answer (key
 * "oAuthResult", as the welcome and login screens put it).
 */
public final class OAuthEmailRequestFragmentArgs {
    public final OAuthLoginData oAuthLoginData;

    public OAuthEmailRequestFragmentArgs(OAuthLoginData oAuthLoginData) {
        this.oAuthLoginData = oAuthLoginData;
    }

    public static OAuthEmailRequestFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so OAuthLoginData can be read back from the parcel.
        bundle.setClassLoader(OAuthEmailRequestFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail with different messages.
        if (!bundle.containsKey("oAuthResult")) {
            throw new IllegalArgumentException("Required argument \"oAuthResult\" is missing and does not have an android:defaultValue");
        }
        Parcelable value = bundle.getParcelable("oAuthResult");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"oAuthResult\" is marked as non-null but was passed a null value.");
        }
        // A Parcelable of any other type under the key fails here with ClassCastException.
        return new OAuthEmailRequestFragmentArgs((OAuthLoginData) value);
    }
}
