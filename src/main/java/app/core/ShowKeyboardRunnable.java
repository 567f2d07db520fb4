/*
 * Runs one view action, chosen by kind, when executed; any kind other than 1 does nothing.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted view work; kind 1 shows the soft keyboard for the view.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ShowKeyboardRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 1) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 makes a plain request; its boolean result is ignored, so a refused request
            // goes unnoticed.
            imm.showSoftInput(view, 0);
        }
    }
}
