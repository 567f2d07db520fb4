// Stand-in for com.google.android.material.bottomappbar.BottomAppBar (material 1.12): a Toolbar
// at the bottom with a floating action button in a cradle. C(menu, alignment, fabAttached) is its
// getActionMenuViewTranslationX: with the button attached at the end (alignment 1) the menu
// moves to the start side, else it stays in place.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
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
}
