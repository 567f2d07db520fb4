/*
 * Forwards a key handler's superDispatchKeyEvent to the wrapped dialog's f method and returns its
 * result unchanged.
 */
package app.core;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogKeyDispatcher implements KeyEventHandler {
    public final AppCompatDialog dialog;

    public DialogKeyDispatcher(AppCompatDialog appCompatDialog) {
        this.dialog = appCompatDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.dialog.f(event);
    }
}
