/*
 * Callback for the number input's floating paste menu. It adds the Paste item and places the menu
 * at the stored touch point. When Paste is clicked, it rewrites the input from the clipboard. When
 * the menu is destroyed, it drops its references so the input stops pointing at a finished mode.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caltarex.component.view.NumberInputView;

/**
 * The paste menu of a number input: a floating action mode at the last touch point with one
 * Paste item, which fills the input with the digits of the clipboard text. It goes away on the
 * next touch (dismissOnTouch) or when the input is detached.
 */
public final class ActionModeHolder extends ActionMode.Callback2 {
    public final NumberInputView view;
    public ActionMode actionMode;
    public boolean dismissOnTouch = true;

    public ActionModeHolder(NumberInputView view) {
        this.view = view;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(Menu.NONE, com.caltarex.component.R.id.paste, Menu.NONE, android.R.string.paste);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu did not change, so nothing is rebuilt.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Any other item is left to the framework by returning false.
        if (item.getItemId() != com.caltarex.component.R.id.paste) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) this.view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        StringBuilder digits = new StringBuilder();
        // An empty clipboard or one without text leaves digits empty, so the input is set to an
        // empty number.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            for (char c : clip.getItemAt(0).getText().toString().toCharArray()) {
                // Non-digit characters are skipped and at most MAX_NUMBER_LENGTH digits are kept.
                // For clipboard text "12-ab-345" with a limit of 4, this gives "1234".
                if (Character.isDigit(c) && digits.length() < NumberInputView.MAX_NUMBER_LENGTH) {
                    digits.append(c);
                }
            }
        }
        this.view.setNumber(digits.toString());
        Editable text = this.view.binding.numberEditText.getText();
        // Moves the cursor to the end of the new text, or to 0 when the Editable is null.
        this.view.binding.numberEditText.setSelection(text == null ? 0 : text.length());
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The input's field is cleared only if it still points to this callback, so a newer menu's
        // callback is not dropped.
        if (this.view.actionModeCallback == this) {
            this.view.actionModeCallback = null;
        }
        this.actionMode = null;
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        int x = this.view.touchLocation[0];
        int y = this.view.touchLocation[1];
        // A one-pixel rectangle at the stored touch coordinates anchors the floating menu at that
        // point.
        outRect.set(x, y, x + 1, y + 1);
    }
}
