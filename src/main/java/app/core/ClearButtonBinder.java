package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Ties a clear button to a text field: the button shows only while the field has text, and a
 * tap empties the field.
 */
public final class ClearButtonBinder {
    private ClearButtonBinder() {
    }

    public static void bind(View clearButton, EditText field) {
        // Sets the state for text already in the field, since the watcher only reacts to later
        // changes.
        clearButton.setVisibility(field.length() > 0 ? View.VISIBLE : View.GONE);
        // Emptying the field triggers the watcher, which then hides the button.
        clearButton.setOnClickListener(v -> field.setText(""));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
