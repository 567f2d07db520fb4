// Stand-in for com.google.android.material.internal.CheckableImageButton (material 1.12): an image
// button that can be checked, as text fields use for their end icons. R8 names: e = checked,
// f = checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

import app.core.AccessibilityDelegateAdapter;

public class CheckableImageButton extends ImageButton implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean e;
    public boolean f = true;

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 2).bridge);
    }

    @Override
    public void setChecked(boolean checked) {
        if (f && e != checked) {
            e = checked;
            // Material also sends a content-changed accessibility event here; this stub does not.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return e;
    }

    @Override
    public void toggle() {
        setChecked(!e);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return e ? mergeDrawableStates(state, CHECKED_STATE_SET) : state;
    }
}
