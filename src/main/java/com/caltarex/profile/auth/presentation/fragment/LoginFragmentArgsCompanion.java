/*
 * Empty type with no members, held as LoginFragmentArgs.Companion.
 */
package com.caltarex.profile.auth.presentation.fragment;

public final class LoginFragmentArgsCompanion {}
