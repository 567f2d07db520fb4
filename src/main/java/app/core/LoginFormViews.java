/*
 * Groups the three views of a login form, a text field, its input layout and a progress button,
 * into one Binding.
 */
package app.core;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormViews implements Binding {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final ProgressButton button;

    /**
     * Arguments come in the order button, edit text, layout, which differs from the field order,
     * so callers must pass them in exactly this order.
     */
    public LoginFormViews(ProgressButton progressButton,
        TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.button = progressButton;
    }
}
