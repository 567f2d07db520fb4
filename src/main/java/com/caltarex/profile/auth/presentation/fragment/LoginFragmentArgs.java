/*
 * Typed navigation arguments for the login screen. fromBundle reads four optional bundle entries,
 * fills a default for any missing key and rejects an action that is present but null. equals,
 * hashCode and toString then treat the four fields as a value. Only the action is required to be
 * non-null; the email may be null.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.core.HashUtils;
import app.core.Intrinsics;
import app.core.NavArgs;

public final class LoginFragmentArgs implements NavArgs {
    public static final LoginFragmentArgsCompanion Companion = new LoginFragmentArgsCompanion();
    public final boolean showPasswordRecoveryLinkSentDialog;
    public final boolean isTokenExpired;
    public final String passwordRecoveryEmail;
    public final LoginFragment.SuccessfulLoginAction successfulLoginAction;

    public LoginFragmentArgs(boolean showPasswordRecoveryLinkSentDialog2, boolean isTokenExpired2, String passwordRecoveryEmail2, LoginFragment.SuccessfulLoginAction successfulLoginAction2) {
        // Throws at once on a null action, so every instance carries one; passwordRecoveryEmail is
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(successfulLoginAction2, "successfulLoginAction");
        this.showPasswordRecoveryLinkSentDialog = showPasswordRecoveryLinkSentDialog2;
        this.isTokenExpired = isTokenExpired2;
        this.passwordRecoveryEmail = passwordRecoveryEmail2;
        this.successfulLoginAction = successfulLoginAction2;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the Bundle unmarshal app-defined Parcelable or
        // Serializable values such as the action.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // Each missing key falls back separately. An empty bundle yields (false, false, null,
        // OPEN_PROFILE_SETTINGS).
        boolean containsKey = bundle.containsKey("showPasswordRecoveryLinkSentDialog");
        boolean tokenExpired = false;
        boolean showDialog = containsKey ? bundle.getBoolean("showPasswordRecoveryLinkSentDialog") : false;
        if (bundle.containsKey("isTokenExpired")) {
            tokenExpired = bundle.getBoolean("isTokenExpired");
        }
        String email = bundle.containsKey("passwordRecoveryEmail") ? bundle.getString("passwordRecoveryEmail") : null;
        LoginFragment.SuccessfulLoginAction action;
        if (bundle.containsKey("successfulLoginAction")) {
            // The action type is checked before the value is read. A type that is neither
            // Parcelable nor Serializable raises UnsupportedOperationException even though the key
            // is present.
            if (!Parcelable.class.isAssignableFrom(LoginFragment.SuccessfulLoginAction.class)
                    && !Serializable.class.isAssignableFrom(LoginFragment.SuccessfulLoginAction.class)) {
                throw new UnsupportedOperationException(LoginFragment.SuccessfulLoginAction.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            action = (LoginFragment.SuccessfulLoginAction) bundle.get("successfulLoginAction");
            // A key that is present but holds null is an error, not a reason to fall back to the
            // default as for an absent key.
            if (action == null) {
                throw new IllegalArgumentException("Argument \"successfulLoginAction\" is marked as non-null but was passed a null value.");
            }
        } else {
            action = LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS;
        }
        return new LoginFragmentArgs(showDialog, tokenExpired, email, action);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) other;
        boolean otherShowDialog = loginFragmentArgs.showPasswordRecoveryLinkSentDialog;
        if (this.showPasswordRecoveryLinkSentDialog != otherShowDialog) {
            return false;
        }
        if (this.isTokenExpired != loginFragmentArgs.isTokenExpired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordRecoveryEmail, loginFragmentArgs.passwordRecoveryEmail)) {
            return false;
        }
        // The action is compared by reference, so equal args must hold the same action instance.
        return this.successfulLoginAction == loginFragmentArgs.successfulLoginAction;
    }

    @Override
    public final int hashCode() {
        // The first flag's hash is multiplied by 31 and HashUtils.combine folds in isTokenExpired.
        // The email hash (0 when null) is added and the sum multiplied by 31, then the action hash
        // is added. Args that are equal under equals give the same result.
        int result = HashUtils.combine(Boolean.hashCode(this.showPasswordRecoveryLinkSentDialog) * 31, this.isTokenExpired, 31);
        String email = this.passwordRecoveryEmail;
        int withEmail = (result + (email == null ? 0 : email.hashCode())) * 31;
        return this.successfulLoginAction.hashCode() + withEmail;
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order, with the email as stored, including null.
        return "LoginFragmentArgs(showPasswordRecoveryLinkSentDialog=" + this.showPasswordRecoveryLinkSentDialog + ", isTokenExpired=" + this.isTokenExpired
                + ", passwordRecoveryEmail=" + this.passwordRecoveryEmail + ", successfulLoginAction=" + this.successfulLoginAction + ")";
    }
}
