/*
 * Reacts to each global layout pass of a bottom sheet by checking whether the device counts as a
 * tablet, and only when that answer changes does it reconfigure the sheet dialog's behavior and
 * ask the sheet to redo its layout. The last answer is kept in isTablet, which starts false, so on
 * a phone the first pass changes nothing while on a tablet the first pass applies the tablet
 * settings.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewTreeObserver;

import com.caltarex.component.bottomsheet.BaseBottomSheet;
import com.caltarex.component.bottomsheet.ExpandableBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseBottomSheet sheet;
    /**
     * Last tablet answer seen; comparing against it means the frequent layout callback does real
     * work only on a transition.
     */
    public boolean isTablet;

    public BottomSheetLayoutListener(BaseBottomSheet baseBottomSheet) {
        this.sheet = baseBottomSheet;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        BaseBottomSheet baseBottomSheet = this.sheet;
        Context contextRequireContext = baseBottomSheet.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        boolean zIsTablet = ActivityFinder.isTablet(contextRequireContext);
        if (this.isTablet != zIsTablet) {
            this.isTablet = zIsTablet;

            // The cast assumes the sheet is an ExpandableBottomSheet; any other BaseBottomSheet
            // throws ClassCastException here.
            ExpandableBottomSheet expandableBottomSheet = (ExpandableBottomSheet) baseBottomSheet;
            Dialog dialog = expandableBottomSheet.getDialog();

            // A missing dialog, or one that is not a BottomSheetDialog, leaves the behavior null,
            // so only updateLayout runs.
            BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
            BottomSheetBehavior bottomSheetBehaviorH = null;
            if (bottomSheetDialog != null) {
                bottomSheetBehaviorH = bottomSheetDialog.h();
            }
            Context contextRequireContext2 = expandableBottomSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
            boolean zIsTablet2 = ActivityFinder.isTablet(contextRequireContext2);
            if (bottomSheetBehaviorH != null) {
                bottomSheetBehaviorH.N = zIsTablet2;
                bottomSheetBehaviorH.I(zIsTablet2 ? 0.99f : 0.5f);
            }
            expandableBottomSheet.updateLayout();
        }
    }
}
