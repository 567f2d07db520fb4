package app.core;

import com.caltarex.profile.auth.presentation.fragment.PasswordRecoveryArgsCompanion;

/**
 * The password-recovery screen's navigation arguments; callers use only its companion, while
 * they build the way back to login.
 */
public final class PasswordRecoveryArgs {
    /**
     * A single shared companion instance; the class itself has no members of its own.
     */
    public static final PasswordRecoveryArgsCompanion Companion = new PasswordRecoveryArgsCompanion();
}
