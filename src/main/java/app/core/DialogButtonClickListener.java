package app.core;

import android.content.DialogInterface;

import com.caltarex.component.dialog.MaterialDialog;

/**
 * The one click handler of a MaterialDialog's buttons: kind 0 runs the negative listener, kind 1
 * the positive one. The listener is read when clicked, so a later setter still takes effect. As a
 * Computation (about-dialog button) it runs the negative listener and closes the dialog.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener, Computation {
    public final MaterialDialog dialog;
    public final int kind;

    public DialogButtonClickListener(MaterialDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every kind other than 1 reads the negative listener, not only kind 0.
        DialogListener listener = kind == 1 ? dialog.positiveListener : dialog.negativeListener;
        if (listener != null) {
            listener.invoke(dialogInterface);
        }
    }

    @Override
    public final Object invoke() {
        DialogListener listener = kind == 1 ? dialog.positiveListener : dialog.negativeListener;
        if (listener != null) {
            // Passes the wrapped platform dialog, not the MaterialDialog.
            listener.invoke(dialog.dialog);
        }
        // The dialog is dismissed even when no listener is set.
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
