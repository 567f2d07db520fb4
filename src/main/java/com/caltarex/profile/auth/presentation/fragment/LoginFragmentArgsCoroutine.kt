/*
 * Copies the login screen's navigation arguments into the fragment, then decides from view model
 * flags which login views are shown.
 */
package com.caltarex.profile.auth.presentation.fragment

import androidx.core.view.isVisible
import app.core.PasswordResetDialogs

// Applies the navigation arguments and updates the visibility of the login views.
internal fun LoginFragment.applyLoginFragmentArgs() {
    // Throws if the fragment was created without any arguments.
    val bundle = arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    val args = LoginFragmentArgs.fromBundle(bundle)
    if (args.showPasswordRecoveryLinkSentDialog) {
        // With no email the function returns here, so successfulLoginAction and the view
        // visibility below are left unchanged.
        val email = args.passwordRecoveryEmail ?: return
        PasswordResetDialogs.showPasswordResetRequestSent(this, email, openingFromEmailRecoveryFlow = true)
    }
    successfulLoginAction = args.successfulLoginAction

    viewModel.let {
        binding.loginFormLayout.root.isVisible = it.isDefaultLoginView && !it.twoFAEnabledFlag
        binding.loginActionsContainer.isVisible = it.isDefaultLoginView && !it.twoFAEnabledFlag
        binding.providedEmailLayout.isVisible = !it.isDefaultLoginView && it.userProvidedEmail
    }
}
