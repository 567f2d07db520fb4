package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltarex.profile.auth.presentation.fragment.BaseAuthFragment;
import com.caltarex.profile.auth.presentation.fragment.LoginFragment;
import com.caltarex.profile.core.data.auth.OAuthLoginData;
import com.caltarex.profile.core.data.auth.OAuthServiceName;

/**
 * Receives the Facebook sign-in page's result (kind 16, the auth screens' and the login screen's
 * listener): with a token the OAuth login runs in the view model's scope; without one the user
 * gets a retry message.
 */
public final class FacebookAuthListener implements BundleResultListener {
    public final Fragment fragment;
    public final int kind;

    public FacebookAuthListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(Bundle bundle, String requestKey) {
        // The login screen reaches its view model through another getter; any other fragment must
        // be a BaseAuthFragment or the cast throws.
        AuthViewModel viewModel = this.fragment instanceof LoginFragment ? ((LoginFragment) this.fragment).getAuthViewModel()
                : ((BaseAuthFragment) this.fragment).getViewModel();
        String token = bundle.getString("facebook_token");
        // The email may be missing; the login goes ahead with whatever the bundle holds.
        String email = bundle.getString("facebook_email");
        // An empty token counts as none.
        if (token == null || token.isEmpty()) {
            AuthViewModelKt.showSnackbar(viewModel.messageEvent, com.caltarex.resources.R.string.message_request_failed_with_retry);
            return;
        }
        OAuthLoginData loginData = new OAuthLoginData(OAuthServiceName.FACEBOOK, token, email);
        // The sign-in runs in the view model's scope, not the fragment's.
        CoroutineFactory.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new OAuthSignInTask(viewModel, loginData, null), 3);
    }
}
