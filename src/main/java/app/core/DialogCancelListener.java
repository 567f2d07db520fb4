/*
 * Forwards a dialog cancel either to a MaterialDialog's cancel callbacks or to a DialogFragment,
 * depending on which constructor built the listener.
 */
package app.core;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Set by the second constructor; the first leaves it null, which sends cancels to the
        // fragment below.
        if (this.materialDialog != null) {
            CommonDefinitions.notifyListeners(this.materialDialog.cancelCallbacks, dialog);
            return;
        }
        DialogFragment fragment = this.fragment;
        // If the fragment has no dialog at that moment, the cancel is dropped.
        if (fragment.mDialog != null) {
            fragment.onCancel(fragment.mDialog);
        }
    }

    // A MaterialDialog's own cancel: its cancel callbacks hear it, in the order they were added.
    public com.caltarex.component.dialog.MaterialDialog materialDialog;

    public DialogCancelListener(com.caltarex.component.dialog.MaterialDialog materialDialog) {
        this.fragment = null;
        this.materialDialog = materialDialog;
    }
}
