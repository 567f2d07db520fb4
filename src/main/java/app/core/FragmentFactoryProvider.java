package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorAppsFragment;
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorPrivateKeyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model factory of a two-factor screen whose view model takes the screen's navigation
 * arguments: kind 1 the authenticator-apps step (the secret made on the password step), kind 2
 * the private-key step (the secret to show). Other kinds come from the DI container.
 */
public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentFactoryProvider(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // The arguments are read when the factory creates the view model, not when the
                // factory is made.
                return new ViewModelProvider.Factory() {
                    @Override
                    public ViewModel create(Class<?> modelClass) {
                        // Kind 1 needs the fragment to be an AuthenticatorAppsFragment; any other
                        // fragment throws ClassCastException at creation.
                        AuthenticatorAppsFragmentArgs args = (AuthenticatorAppsFragmentArgs) ((AuthenticatorAppsFragment) fragment).args.getValue();
                        return new AuthenticatorAppsViewModel(args.secretKey);
                    }
                };
            case 2:
                return new ViewModelProvider.Factory() {
                    @Override
                    public ViewModel create(Class<?> modelClass) {
                        AuthenticatorPrivateKeyFragmentArgs args = (AuthenticatorPrivateKeyFragmentArgs) ((AuthenticatorPrivateKeyFragment) fragment).args.getValue();
                        // requireContext throws if the fragment is detached when the view model is
                        // created.
                        return new PrivateKeyViewModel(args.privateKey, fragment.requireContext());
                    }
                };
            default:
                // Every other kind needs the fragment's view models to be known to the container.
                return KoinViewModelFactory.of(this.fragment);
        }
    }
}
