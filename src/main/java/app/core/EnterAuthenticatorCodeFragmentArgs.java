/*
 * Holds the arguments for an authenticator-code screen: email, password and OAuth login data, each
 * of which may be null. `fromBundle` reads them from an Android Bundle. `equals`, `hashCode` and
 * `toString` give value semantics over the same three fields.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

import java.io.Serializable;

public final class EnterAuthenticatorCodeFragmentArgs implements CallbackMarker {
    public static final EnterAuthenticatorCodeFragmentArgsCompanion Companion = new EnterAuthenticatorCodeFragmentArgsCompanion();
    public final String email;
    public final String password;
    public final OAuthLoginData oAuthLoginData;

    public EnterAuthenticatorCodeFragmentArgs(String str, String str2, OAuthLoginData oAuthLoginData) {
        this.email = str;
        this.password = str2;
        this.oAuthLoginData = oAuthLoginData;
    }

    public static final EnterAuthenticatorCodeFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // Calling `getClass` on the companion only forces it to load and has no other effect.
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets values inside the bundle be rebuilt with this app's
        // classes.
        bundle.setClassLoader(EnterAuthenticatorCodeFragmentArgs.class.getClassLoader());
        OAuthLoginData oAuthLoginData = null;
        // A missing key yields null, and so does a key that is present but maps to null.
        if (bundle.containsKey("email")) {
            string = bundle.getString("email");
        } else {
            string = null;
        }
        String string2 = bundle.containsKey("password") ? bundle.getString("password") : null;
        if (bundle.containsKey("oAuthLoginData")) {
            // The type check runs only when the key is present. It throws if the data type can be
            // neither parcelled nor serialized.
            if (Parcelable.class.isAssignableFrom(OAuthLoginData.class) || Serializable.class.isAssignableFrom(OAuthLoginData.class)) {
                oAuthLoginData = (OAuthLoginData) bundle.get("oAuthLoginData");
            } else {
                throw new UnsupportedOperationException(OAuthLoginData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new EnterAuthenticatorCodeFragmentArgs(string, string2, oAuthLoginData);
    }

    /**
     * Field-by-field comparison where two nulls count as equal, matching `hashCode` below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterAuthenticatorCodeFragmentArgs)) {
            return false;
        }
        EnterAuthenticatorCodeFragmentArgs enterAuthenticatorCodeFragmentArgs = (EnterAuthenticatorCodeFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.email, enterAuthenticatorCodeFragmentArgs.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, enterAuthenticatorCodeFragmentArgs.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oAuthLoginData, enterAuthenticatorCodeFragmentArgs.oAuthLoginData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i;
        String str = this.email;
        int i2 = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // The hash is ((h(email)*31)+h(password))*31+h(oAuthLoginData), with null counting as 0.
        // For example, all three null gives 0, and only an email with hash 5 gives 5*31*31=4805.
        int i3 = hashCode * 31;
        String str2 = this.password;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        OAuthLoginData oAuthLoginData = this.oAuthLoginData;
        if (oAuthLoginData != null) {
            i2 = oAuthLoginData.hashCode();
        }
        return i4 + i2;
    }

    @Override
    public final String toString() {
        // Lists all three fields by name, including the password as given.
        return "EnterAuthenticatorCodeFragmentArgs(email=" + this.email + ", password=" + this.password + ", oAuthLoginData=" + this.oAuthLoginData + ")";
    }
}
