/*
 * Packs two providers for an AuthenticatorAppsFragment into one class, chosen by the number passed
 * in: 0 yields the fragment's arguments Bundle, and any other value yields the fragment itself.
 */
package app.core;

import android.os.Bundle;

import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorAppsFragment;
import kotlin.jvm.internal.Lambda;

public final class AuthenticatorAppsArgumentsProvider extends Lambda<Object> implements ConnectionAction {
    public final int $arity;
    public final AuthenticatorAppsFragment $this_navArgs;

    public AuthenticatorAppsArgumentsProvider(AuthenticatorAppsFragment authenticatorAppsFragment, int i) {
        super(0);
        this.$arity = i;
        this.$this_navArgs = authenticatorAppsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                androidx.fragment.app.Fragment fragment = this.$this_navArgs;
                Bundle arguments = fragment.getArguments();
                // A fragment without arguments is an error, and the message names it, reading
                // "Fragment " then the fragment's toString text then " has null arguments".
                if (arguments != null) {
                    return arguments;
                }
                StringBuilder sb = new StringBuilder("Fragment ");
                sb.append(fragment);
                sb.append(" has null arguments");
                throw new IllegalStateException(sb.toString());
            default:
                return this.$this_navArgs;
        }
    }
}
