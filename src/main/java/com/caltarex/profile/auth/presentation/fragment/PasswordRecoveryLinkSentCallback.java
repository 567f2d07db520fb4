package com.caltarex.profile.auth.presentation.fragment;

import app.core.ValueCallback;

/**
 * Hands the recovery request's outcome to the screen's result handler: login with the link-sent
 * dialog, or the retry toast.
 */
public final class PasswordRecoveryLinkSentCallback implements ValueCallback {
    public final ProfilePasswordRecoveryFragment fragment;

    public PasswordRecoveryLinkSentCallback(ProfilePasswordRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        // A new PasswordRecoveryCallback per result; the second argument is always null here.
        new PasswordRecoveryCallback(this.fragment).transform(result, null);
    }
}
