package app.core;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorAppsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Puts the authenticator-apps screen's continue button in the state the view model asks for
 * (in progress while a secret is fetched).
 */
public final class AuthenticatorAppsButtonStateCollector implements FlowCollector {
    public final AuthenticatorAppsFragment fragment;

    public AuthenticatorAppsButtonStateCollector(AuthenticatorAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        FragmentAuthenticatorAppsBinding binding = (FragmentAuthenticatorAppsBinding) this.fragment.binding.getValue(this.fragment, AuthenticatorAppsFragment.$$delegatedProperties[0]);
        // The value must be a ProgressButton.State; any other type throws ClassCastException.
        binding.continueButton.setState((ProgressButton.State) value);
        // Returns at once, so this collector never suspends the flow.
        return Unit.INSTANCE;
    }
}
