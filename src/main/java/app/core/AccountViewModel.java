/*
 * Reads and writes the create-password arguments. fromBundle rejects a bundle with no email or a
 * null one. toBundle writes the email under the same key, so its output always passes fromBundle.
 */
package app.core;

import android.os.Bundle;

/**
 * The create-password screen's navigation arguments: the email the sign-up step checked.
 */
public final class AccountViewModel {
    public final String email;

    public AccountViewModel(String email) {
        this.email = email;
    }

    public static AccountViewModel fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unpack its contents with this
        // app's classes.
        bundle.setClassLoader(AccountViewModel.class.getClassLoader());
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        return new AccountViewModel(email);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        return bundle;
    }
}
