/*
 * Zero-argument lambda that returns either the fragment's arguments Bundle or the fragment itself,
 * chosen by kind only when resolve runs.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorPrivateKeyFragment;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Object> implements Computation {
    public final int kind;
    public final AuthenticatorPrivateKeyFragment fragment;

    public FragmentArgumentsProvider(AuthenticatorPrivateKeyFragment authenticatorPrivateKeyFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = authenticatorPrivateKeyFragment;
    }

    @Override // app.core.Computation
    public final Object resolve() {
        // Kind 0 throws IllegalStateException if the arguments were never set; any other kind
        // returns the fragment.
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
