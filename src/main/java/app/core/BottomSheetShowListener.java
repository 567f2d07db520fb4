/*
 * Runs when a bottom-sheet dialog is shown: it asks the sheet to build its content, tints that
 * content with a theme color and hooks the sheet's layout listener to it, then tells the sheet
 * that the dialog is shown.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.caltarex.component.R;
import com.caltarex.component.bottomsheet.BaseBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final BaseBottomSheet sheet;

    public BottomSheetShowListener(BaseBottomSheet baseBottomSheet, BottomSheetDialog bottomSheetDialog) {
        this.sheet = baseBottomSheet;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheet baseBottomSheet = this.sheet;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Object createContent;
        try {
            createContent = baseBottomSheet.createContent();
        } catch (Throwable e) {
            createContent = ResultUtils.createFailure(e);
        }
        // A createContent call that throws becomes null here, so the dialog still shows, just
        // without the tint or the layout listener.
        if (createContent instanceof ResultFailure) {
            createContent = null;
        }
        FrameLayout frameLayout = (FrameLayout) createContent;
        if (frameLayout != null) {
            frameLayout.setBackgroundTintList(android.content.res.ColorStateList.valueOf(ThemeUtils.resolveColor(new ThemedContext(frameLayout.getContext(), baseBottomSheet.getThemeRes()), R.attr.layerColorFloor1)));
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(baseBottomSheet.globalLayoutListener);
        }
        // Exceptions from the callback are printed and dropped so that onShow still returns
        // normally; Errors are not caught and still propagate.
        try {
            baseBottomSheet.onDialogShown(bottomSheetDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
