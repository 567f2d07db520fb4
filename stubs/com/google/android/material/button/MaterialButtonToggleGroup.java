// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup (material 1.12): a row
// of MaterialButtons. R8 names: o = DEF_STYLE_RES, c(i) = isChildVisible(i).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.AccessibilityDelegateAdapter;

/**
 * Unlike the library, this stub does not track checked buttons or single selection.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    /** The default style: none beyond the framework's. */
    public static int o;

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Each button reports its position among the shown buttons to accessibility.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof MaterialButton) {
            child.setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 3).bridge);
        }
    }

    /** Whether the child at index is shown (not GONE). */
    public boolean c(int index) {
        return getChildAt(index).getVisibility() != View.GONE;
    }
}
