package app.core;

import android.os.Bundle;

/**
 * Companion of EnterAuthenticatorCodeFragmentArgs: reads the two-factor login screens' arguments
 * from a bundle.
 */
public final class EnterAuthenticatorCodeFragmentArgsCompanion {
    /**
     * An instance method over the static fromBundle, so callers holding the companion read the
     * same arguments.
     */
    public final EnterAuthenticatorCodeFragmentArgs fromBundle(Bundle bundle) {
        return EnterAuthenticatorCodeFragmentArgs.fromBundle(bundle);
    }
}
