package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory of the two-factor login screens' view models, built from the screen's arguments
 * (the e-mail, password and OAuth data the login stopped at): kind 7 makes the authenticator
 * code screen's LoginResultHandler, kind 8 the backup code screen's BackupCodeViewModel.
 */
public final class FragmentFactoryLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentFactoryLambda(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both kinds read the arguments as the authenticator code screen's, so the backup code
        // screen must carry the same argument names.
        EnterAuthenticatorCodeFragmentArgs args = EnterAuthenticatorCodeFragmentArgs.fromBundle(NavArgsLazy.requireArguments(this.fragment));
        switch (this.kind) {
            case 7:
                // The last argument picks the view model: 0 for kind 7, 1 for every other kind,
                // kind 8 included.
                return new OAuthViewModelFactory(args.email, args.password, args.oAuthLoginData, 0);
            default:
                return new OAuthViewModelFactory(args.email, args.password, args.oAuthLoginData, 1);
        }
    }
}
