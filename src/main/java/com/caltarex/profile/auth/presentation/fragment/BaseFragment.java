package com.caltarex.profile.auth.presentation.fragment;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

import app.core.FragmentHost;

/**
 * Base of the sign-in screens that run a login themselves: the login flow reports its outcome
 * through these hooks (signed in, an OAuth account needs an email, or needs confirming).
 */
public abstract class BaseFragment extends FragmentHost {
    public BaseFragment() {
    }

    /**
     * contentLayoutId is passed to FragmentHost unchanged.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Subclasses must handle all three outcomes; none has a default here.
     */
    public abstract void onLoginSuccess();

    public abstract void onOAuthEmailRequired(OAuthLoginData oAuthLoginData);

    public abstract void onOAuthConfirmationRequired(OAuthLoginData oAuthLoginData);
}
