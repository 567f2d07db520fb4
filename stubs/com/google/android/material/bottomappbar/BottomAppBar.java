// Stand-in for com.google.android.material.bottomappbar.BottomAppBar (material 1.12): a Toolbar
// at the bottom with a floating action button in a cradle. C(menu, alignment, fabAttached) is its
// getActionMenuViewTranslationX: with the button attached at the end (alignment 1) the menu
// moves to the start side, else it stays in place. The fields and F/A/v are the ones
// app.core.BottomAppBarAnimatorListener reads: d0/e0 the running mode and menu animators, f0 the
// FAB alignment (0 center, 1 end), s0 whether the FAB is attached, r0 whether the menu moves with
// an alignment change, x0 the FAB animation listener, F the menu placement, A the sibling FAB and
// v its horizontal offset for the alignment.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.BottomAppBarAnimatorListener;
import app.core.DeferredAction;

public class BottomAppBar extends Toolbar {
    public static final int FAB_ALIGNMENT_MODE_CENTER = 0;
    public static final int FAB_ALIGNMENT_MODE_END = 1;

    public Animator d0;
    public Animator e0;
    public int f0;
    public boolean s0 = true;
    public boolean r0;
    public final AnimatorListenerAdapter x0 = new BottomAppBarAnimatorListener(this, 0);

    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int C(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        if (fabAlignmentMode != 1 || !fabAttached) {
            return 0;
        }
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return rtl ? getMeasuredWidth() - menuView.getRight() : -menuView.getLeft();
    }

    /** Places the menu for the given FAB alignment once the menu is laid out. */
    public void F(int fabAlignmentMode, boolean fabAttached) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ActionMenuView) {
                ActionMenuView menuView = (ActionMenuView) getChildAt(i);
                menuView.post(new DeferredAction(this, menuView, fabAlignmentMode, fabAttached));
                return;
            }
        }
    }

    /** The floating action button beside the bar in its parent, if any. */
    public FloatingActionButton A() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof FloatingActionButton) {
                    return (FloatingActionButton) parent.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The FAB's horizontal offset from the bar's center: none when centered, to the end edge else. */
    public static float v(BottomAppBar bar) {
        FloatingActionButton fab = bar.A();
        if (bar.f0 != FAB_ALIGNMENT_MODE_END || fab == null) {
            return 0f;
        }
        boolean rtl = bar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        float offset = bar.getMeasuredWidth() / 2f - fab.getMeasuredWidth() / 2f;
        return rtl ? -offset : offset;
    }
}
