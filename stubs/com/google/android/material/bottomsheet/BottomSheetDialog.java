// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (material 1.12): a dialog
// that shows its content in a bottom sheet over a dimmed, full-window CoordinatorLayout; tapping
// outside cancels (when cancelable) and dragging the sheet away dismisses it. `n` is the R8 name
// of its cancelable flag, h() of getBehavior().
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.AccessibilityDelegateAdapter;

public class BottomSheetDialog extends AppCompatDialog {
    /** cancelable. */
    public boolean n = true;
    private boolean canceledOnTouchOutside = true;
    private CoordinatorLayout container;
    private FrameLayout bottomSheet;
    private BottomSheetBehavior<FrameLayout> behavior;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        // Passes theme 0 straight to AppCompatDialog; the library resolves 0 to the
        // bottomSheetDialogTheme attribute or its own default bottom sheet dialog theme.
        super(context, theme);
        supportRequestNoTitle();
    }

    private void supportRequestNoTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void ensureContainer() {
        if (container != null) {
            return;
        }
        Context context = getContext();
        container = new CoordinatorLayout(context);
        View touchOutside = new View(context);
        touchOutside.setOnClickListener(v -> {
            if (n && isShowing() && canceledOnTouchOutside) {
                cancel();
            }
        });
        container.addView(touchOutside, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomSheet = new FrameLayout(context);
        // Plain white here; the library styles the sheet from the bottomSheetStyle theme
        // attribute.
        bottomSheet.setBackgroundColor(Color.WHITE);
        bottomSheet.setClickable(true);
        // Offers dismiss to accessibility while cancelable.
        bottomSheet.setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 0).bridge);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        behavior = new BottomSheetBehavior<>();
        // Always hideable here, even if setCancelable(false) came first; the library makes the new
        // behavior hideable only when the dialog is cancelable.
        behavior.setHideable(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View sheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View sheet, float slideOffset) {
            }
        });
        sheetParams.setBehavior(behavior);
        container.addView(bottomSheet, sheetParams);
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureContainer();
        bottomSheet.removeAllViews();
        getLayoutInflater().inflate(layoutResID, bottomSheet, true);
        super.setContentView(container);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureContainer();
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        super.setContentView(container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0.32f);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /** getBehavior. */
    public BottomSheetBehavior<FrameLayout> h() {
        ensureContainer();
        return behavior;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        n = cancelable;
        if (behavior != null) {
            behavior.setHideable(cancelable);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !n) {
            n = true;
        }
        canceledOnTouchOutside = cancel;
    }
}
