package com.caltarex.profile.auth.presentation.fragment;

import com.caltarex.component.button.ProgressButton;

import app.core.CommonExtensions;
import app.core.CoroutineLaunchersKt;
import app.core.ValueCallback;

/**
 * Once the recovery link is sent, goes back to login with the link-sent dialog and the email filled
 * in; after that login the profile settings open.
 */
public final class PasswordRecoveryLinkSentCallback implements ValueCallback {
    public final ProfilePasswordRecoveryFragment fragment;

    public PasswordRecoveryLinkSentCallback(ProfilePasswordRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object email) {
        // No second request while the navigation runs.
        this.fragment.getBinding().recoverButton.setState(ProgressButton.State.DISABLED);
        CommonExtensions.navigateSafely(CoroutineLaunchersKt.findNavController(this.fragment),
                new ActionProfilePasswordRecoveryFragmentToLoginFragment(true, false, (String) email,
                        LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS));
    }
}
