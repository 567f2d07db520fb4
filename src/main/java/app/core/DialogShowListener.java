/*
 * When a MaterialDialog is shown, records it in DialogRegistry under its hash code through a
 * WeakReference, passes the message TextView to its messageListener if both exist, then runs its
 * show callbacks with the shown dialog.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltarex.component.dialog.MaterialDialog;

import java.lang.ref.WeakReference;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final MaterialDialog dialog;

    public DialogShowListener(MaterialDialog materialDialog, AlertDialog alertDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        MaterialDialog materialDialog = this.dialog;
        // The weak reference lets the dialog be garbage collected while it is still listed in the
        // registry.
        DialogRegistry.dialogs.put(materialDialog.hashCode(), new WeakReference<>(materialDialog));
        IntrinsicsShortcuts.j(dialogInterface);
        CheckedChangeListener checkedChangeListener = materialDialog.messageListener;
        if (checkedChangeListener != null) {
            // The cast requires the shown dialog to be an AlertDialog.
            TextView textView = (TextView) ((AlertDialog) dialogInterface).findViewById(android.R.id.message);
            if (textView != null) {
                checkedChangeListener.invoke(textView);
            }
        }
        BugsnagHolder.invokeAll(materialDialog.showCallbacks, dialogInterface);
    }
}
