/*
 * An enabled ButtonState labelled with the resend-email string; ENABLED is the shared instance.
 * Equality depends on type alone: any two EnabledState objects are equal and share one hash,
 * whatever their text.
 */
package app.core;

import com.caltarex.resources.R;

public final class EnabledState extends ButtonState {
    public static final EnabledState ENABLED = new EnabledState(HashUtils.getString(R.string.action_resend_email, "getString(...)"), true);

    public EnabledState(String text, boolean isEnabled) {
        super(text, isEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EnabledState;
    }

    @Override
    public final int hashCode() {
        return 1135359627;
    }

    @Override
    public final String toString() {
        return "Enabled";
    }
}
