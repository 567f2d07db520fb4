package app.core;

import android.os.Bundle;

/**
 * The navigation arguments of the two-factor offer (the screen reads them lazily through
 * ViewModelDelegate): the offer takes none, so any bundle makes the same value.
 */
public final class Profile2FASharedViewModel {
    public static Profile2FASharedViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Nothing is read from the bundle, so its contents never change the result.
        return new Profile2FASharedViewModel();
    }
}
