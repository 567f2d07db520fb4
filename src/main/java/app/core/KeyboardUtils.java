package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Keyboard helpers of the sign-in forms.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * Ties a password field to its layout: the field's error goes away as soon as the user types
     * again, and the keyboard closes when the field loses focus.
     */
    public static void attach(TextInputLayout layout, EditText field) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared only while one is shown, not reset on every keystroke.
                if (layout.getError() != null) {
                    layout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This replaces any focus listener the field already had.
        field.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (!hasFocus) {
                // getSystemService may return null; then the keyboard is left as it is.
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    // Flags 0 hide the keyboard however it was opened.
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }
}
