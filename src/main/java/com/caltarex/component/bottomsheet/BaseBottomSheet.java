package com.caltarex.component.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.caltarex.component.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.core.BottomSheetLayoutListener;
import app.core.BottomSheetShowListener;
import app.core.DialogDismissListener;

/**
 * Base of the app's bottom sheets: a dialog fragment shown in a BottomSheetDialog. Once shown, the
 * sheet's frame gets the theme's floor colour and a layout listener that adapts the sheet to
 * tablet or phone width; the listener is removed again when the sheet is dismissed.
 */
public abstract class BaseBottomSheet extends DialogFragment {
    /**
     * Made once with the fragment, so the same instance that was added can be removed on dismiss.
     */
    public final BottomSheetLayoutListener globalLayoutListener = new BottomSheetLayoutListener(this);

    public BaseBottomSheet() {
    }

    public BaseBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The theme the sheet's colours are resolved in. */
    public int getThemeRes() {
        return R.style.Theme_Aloha;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getThemeRes is read here, once per dialog; subclasses change the sheet's colours by
        // overriding it.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getThemeRes());
        dialog.setOnShowListener(new BottomSheetShowListener(this, dialog));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after the dialog fragment's own dismiss listener, which it forwards to.
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then no dismiss
        // listener is set.
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogDismissListener(this, 0));
        }
    }

    /** The sheet's frame: the dialog's container of this fragment's view. */
    public final FrameLayout getBottomSheetView() {
        // Valid only while the view exists; requireView throws before onCreateView and after
        // onDestroyView.
        return (FrameLayout) requireView().getParent();
    }

    public final FrameLayout createContent() {
        return getBottomSheetView();
    }

    public final View sheetView() {
        return getBottomSheetView();
    }

    /** A shown sheet opens fully rather than peeking. */
    public void onDialogShown(BottomSheetDialog dialog) {
        // Without this a tall sheet opens collapsed at its peek height and hides its lower rows.
        dialog.h().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
