/*
 * Carries the optional AuthorizedProfileAction the profile settings screen gets on navigation.
 * fromBundle reads it from the "extraAction" key, and toBundle writes it back under the same key.
 * Equality, hash and text form cover only that one field.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltarex.profile.navigation.AuthorizedProfileAction;

/**
 * The profile settings screen's navigation arguments: the optional action to run once the screen
 * shows, under "extraAction" as ActionGlobalProfileSettingsFragment puts it.
 */
public final class ProfileSettingsArgs {
    public final AuthorizedProfileAction authorizedProfileAction;

    public ProfileSettingsArgs(AuthorizedProfileAction authorizedProfileAction) {
        this.authorizedProfileAction = authorizedProfileAction;
    }

    // Read by NavArgsLazy through reflection.
    public static ProfileSettingsArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set before reading, so getParcelable can rebuild the app's
        // own Parcelable classes.
        bundle.setClassLoader(ProfileSettingsArgs.class.getClassLoader());
        AuthorizedProfileAction action = null;
        // A missing key and a key holding null both give a null action; only a non-null value of
        // another type fails.
        if (bundle.containsKey("extraAction")) {
            Parcelable value = bundle.getParcelable("extraAction");
            if (value != null && !(value instanceof AuthorizedProfileAction)) {
                throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            action = (AuthorizedProfileAction) value;
        }
        return new ProfileSettingsArgs(action);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null action is still written, so the key is present and reads back as null.
        bundle.putParcelable("extraAction", this.authorizedProfileAction);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileSettingsArgs
                && Intrinsics.areEqual(this.authorizedProfileAction, ((ProfileSettingsArgs) obj).authorizedProfileAction));
    }

    @Override
    public final int hashCode() {
        return this.authorizedProfileAction == null ? 0 : this.authorizedProfileAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileSettingsArgs(authorizedProfileAction=" + this.authorizedProfileAction + ")";
    }
}
