package app.core;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.caltarex.component.view.NumberInputView;

/**
 * Focus of a number input's hidden field (kind 3): while it has focus the cell the next digit
 * goes to is marked; without focus no cell is, and a pending paste menu closes.
 */
public final class FocusChangeCallback implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public FocusChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        NumberInputView input = (NumberInputView) this.owner;
        Editable text = input.binding.numberEditText.getText();
        // Clamped to the last cell: with 4 cells and 4 digits typed, cell 3 stays marked.
        int next = Math.min(text == null ? 0 : text.length(), input.numberViews.size() - 1);
        for (int i = 0; i < input.numberViews.size(); i++) {
            TextView cell = input.numberViews.get(i);
            // Every cell is reset, so at most one is selected, and none is selected without focus.
            cell.setSelected(hasFocus && i == next);
        }
        if (!hasFocus) {
            input.dismissActionMode();
        }
    }
}
