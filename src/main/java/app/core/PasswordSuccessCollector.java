package app.core;

import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.profile.auth.twofactor.R;
import com.caltarex.profile.auth.twofactor.presentation.enable.EnterPasswordFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The password was right and a secret was made: on to choosing an authenticator app, with the
 * secret as argument.
 */
public final class PasswordSuccessCollector implements FlowCollector {
    public final EnterPasswordFragment fragment;

    public PasswordSuccessCollector(EnterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The emitted value is cast to the secret String and travels in the args bundle. navigate
        // throws if the current destination has no such action.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_enterPasswordFragment_to_authenticatorAppsFragment, new AuthenticatorAppsFragmentArgs((String) value).toBundle());
        return Unit.INSTANCE;
    }
}
