package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

/**
 * A paste button for a code field: a click puts the clipboard's text into the field, where its
 * text watchers see it as if typed.
 */
public final class PasteButtonBinder {
    private PasteButtonBinder() {
    }

    public static void bind(MaterialButton button, EditText editText) {
        button.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            // No clipboard service, an empty clipboard or a clip with no items leaves the field
            // untouched.
            if (clip == null || clip.getItemCount() == 0) {
                return;
            }
            // Only the first item is used; coerceToText turns non-text items such as URIs into
            // text.
            CharSequence text = clip.getItemAt(0).coerceToText(view.getContext());
            // Surrounding whitespace is trimmed, then the cursor goes to the end of the text.
            editText.setText(text.toString().trim());
            editText.setSelection(editText.length());
        });
    }
}
