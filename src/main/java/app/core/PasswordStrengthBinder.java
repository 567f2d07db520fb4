/*
 * Ties the create-password screen's strength indicators to a password field. bind attaches a text
 * watcher that runs three checks over the text on every change, marks each check view as passed or
 * not, and sets the bar to the number passed. isStrong applies the same checks to a plain string,
 * so the indicators and isStrong agree on what counts as strong.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.caltarex.component.passwordstrengthindicator.PasswordStrengthIndicatorView;
import com.caltarex.profile.auth.R;

/**
 * Makes the create-password screen's strength indicators follow the typed password: each check
 * (length, an uppercase letter, a number and a letter) lights its line, and the bar shows how many
 * pass.
 */
public final class PasswordStrengthBinder {
    /** Shortest password that passes the length check. */
    public static final int MIN_LENGTH = 8;

    private PasswordStrengthBinder() {
    }

    /**
     * Any of the four indicator views may be missing from root. Those views are skipped rather
     * than causing a failure.
     */
    public static void bind(View root, EditText passwordInput) {
        View lengthCheck = root.findViewById(R.id.lengthCheckIndicator);
        View uppercaseCheck = root.findViewById(R.id.uppercaseCheckIndicator);
        View numberLetterCheck = root.findViewById(R.id.numberLetterCheckIndicator);
        PasswordStrengthIndicatorView indicator = root.findViewById(R.id.passwordStrengthIndicator);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null Editable is treated as empty text.
                String password = editable == null ? "" : editable.toString();
                boolean longEnough = password.length() >= MIN_LENGTH;
                boolean hasUppercase = false;
                boolean hasDigit = false;
                boolean hasLetter = false;
                // One pass sets all three flags with tests on single chars, so a letter anywhere
                // and a digit anywhere both count. For example, "abcdefgH" is long enough and has
                // an uppercase letter but no digit, which gives 2 passed.
                for (int i = 0; i < password.length(); i++) {
                    char c = password.charAt(i);
                    hasUppercase |= Character.isUpperCase(c);
                    hasDigit |= Character.isDigit(c);
                    hasLetter |= Character.isLetter(c);
                }
                boolean numberAndLetter = hasDigit && hasLetter;
                mark(lengthCheck, longEnough);
                mark(uppercaseCheck, hasUppercase);
                mark(numberLetterCheck, numberAndLetter);
                if (indicator != null) {
                    int passed = (longEnough ? 1 : 0) + (hasUppercase ? 1 : 0) + (numberAndLetter ? 1 : 0);
                    // -1 is the idle bar of an empty field.
                    indicator.setStrengthLevel(password.isEmpty() ? -1 : passed);
                }
            }
        };
        passwordInput.addTextChangedListener(watcher);
        // The listener only fires on later edits, so the watcher is run once by hand to make the
        // indicators match any text already in the field.
        watcher.afterTextChanged(passwordInput.getText());
    }

    /**
     * A passed check is activated and fully opaque; a failed one is deactivated and shown at half
     * opacity.
     */
    private static void mark(View check, boolean passed) {
        if (check != null) {
            check.setActivated(passed);
            check.setAlpha(passed ? 1.0f : 0.5f);
        }
    }

    /** Whether a password passes every check. */
    public static boolean isStrong(String password) {
        boolean hasUppercase = false;
        boolean hasDigit = false;
        boolean hasLetter = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            hasUppercase |= Character.isUpperCase(c);
            hasDigit |= Character.isDigit(c);
            hasLetter |= Character.isLetter(c);
        }
        // Returns true only when every check passes. For example, "Password1" is 9 chars long, has
        // the uppercase P and has the digit 1.
        return password.length() >= MIN_LENGTH && hasUppercase && hasDigit && hasLetter;
    }
}
