package app.core;

import android.util.Patterns;

import com.caltarex.resources.R;

/**
 * Checks an email the user typed before it is sent: a blank or malformed address fails with the
 * message to show under the field.
 */
public final class EmailValidator {
    public static Outcome validate(String email) {
        String trimmed = email == null ? "" : email.trim();
        if (trimmed.isEmpty()) {
            return new ValidationFailure(R.string.email_error);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
            return new ValidationFailure(R.string.profile_error_email_invalid);
        }
        return Outcome.VALID;
    }
}
