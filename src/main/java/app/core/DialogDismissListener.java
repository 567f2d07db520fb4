/*
 * One dismiss listener class serves two dialog kinds, chosen by kind. Kind 0 treats target as a
 * BaseBottomSheet. It detaches the sheet's global layout listener from the sheet view when that
 * view can be obtained, then forwards the dismiss to the sheet. Any other kind treats target as a
 * MaterialDialog, removes it from the ActiveDialogs registry and notifies its dismiss callbacks.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.caltarex.component.bottomsheet.BaseBottomSheet;
import com.caltarex.component.dialog.MaterialDialog;

import java.util.LinkedHashMap;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                BaseBottomSheet baseBottomSheet = (BaseBottomSheet) this.target;
                Object container;
                // If getBottomSheetView throws, the error is wrapped as a failure value, so the
                // sheet's own onDismiss still runs.
                try {
                    container = baseBottomSheet.getBottomSheetView();
                } catch (Throwable e) {
                    container = ResultUtils.createFailure(e);
                }
                // A failure value becomes null, so listener removal is skipped and no exception
                // escapes.
                View view = (FrameLayout) (container instanceof ResultFailure ? null : container);
                if (view != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(baseBottomSheet.globalLayoutListener);
                }
                baseBottomSheet.onDismiss(dialogInterface);
                return;
            default:
                LinkedHashMap registry = ActiveDialogs.dialogs;
                MaterialDialog materialDialog = (MaterialDialog) this.target;
                // The registry key is the dialog's hashCode boxed as an Integer.
                ActiveDialogs.dialogs.remove(Integer.valueOf(materialDialog.hashCode()));
                CommonDefinitions.notifyListeners(materialDialog.dismissCallbacks, dialogInterface);
                return;
        }
    }
}
