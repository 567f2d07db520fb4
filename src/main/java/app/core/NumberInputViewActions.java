package app.core;

import android.widget.TextView;

import com.caltarex.component.view.NumberInputView;

import java.util.List;

/**
 * Events of a NumberInputView (see ScreenActions): a tap (kind 11) opens the keyboard on its
 * hidden field; a change of that field (kind 5) shows the digits in the cells, marks the next
 * empty cell, clears a shown error, and hands the code to the listener once all digits are in.
 */
public final class NumberInputViewActions {
    private NumberInputViewActions() {
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        // Any other kind returns false: the event is not handled here.
        if (kind != 11) {
            return false;
        }
        UiExtensions.showKeyboard(((NumberInputView) owner).binding.numberEditText);
        return true;
    }

    public static boolean afterTextChanged(Object owner, int kind, Object text) {
        if (kind != 5) {
            return false;
        }
        NumberInputView input = (NumberInputView) owner;
        String digits = (String) text;
        // Characters past MAX_NUMBER_LENGTH are neither shown nor passed to the listener.
        int length = Math.min(digits.length(), NumberInputView.MAX_NUMBER_LENGTH);
        List<TextView> cells = input.numberViews;
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).setText(i < length ? String.valueOf(digits.charAt(i)) : "");
            // One cell is selected: the next empty one, or the last when full. With 6 cells, 2
            // digits select index 2; 6 digits select 5.
            cells.get(i).setSelected(i == Math.min(length, cells.size() - 1));
        }
        // Only typing clears an error; emptying the field leaves it shown.
        if (length > 0 && input.hasError) {
            input.clearError();
        }
        if (length == NumberInputView.MAX_NUMBER_LENGTH && input.listener != null) {
            input.listener.onCodeEntered(digits.substring(0, length));
        }
        return true;
    }

    /** A long press (kind 0) offers pasting a code: a floating menu at the touch point. */
    public static boolean onLongClick(Object owner, int kind, Object view) {
        if (kind != 0) {
            return false;
        }
        NumberInputView input = (NumberInputView) owner;
        // Any earlier menu is closed before a new one starts.
        input.dismissActionMode();
        ActionModeHolder holder = new ActionModeHolder(input);
        android.view.ActionMode mode = input.startActionMode(holder, android.view.ActionMode.TYPE_FLOATING);
        // No mode started: the holder is not stored and the press counts as unhandled.
        if (mode == null) {
            return false;
        }
        holder.actionMode = mode;
        input.actionModeCallback = holder;
        return true;
    }
}
