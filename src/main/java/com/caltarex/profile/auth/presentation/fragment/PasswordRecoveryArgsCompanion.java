/*
 * Empty type with no members, reached through PasswordRecoveryArgs.Companion.
 */
package com.caltarex.profile.auth.presentation.fragment;

public final class PasswordRecoveryArgsCompanion {}
