// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
// (material 1.12): a MaterialButton with an icon and text that the app sizes through its own
// SizeSpec. `I`, `A` and `B` are the R8 names of the sizes that spec reads.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ExtendedFloatingActionButton extends MaterialButton {
    /** originalHeight: layout_height as inflated; 0 when none was given (use the measured one). */
    public int I;
    /** extended width: the full width (icon and text) from the last measure pass. */
    public int A;
    /** collapsed width: icon only, which makes the button as wide as it is tall. */
    public int B;

    public ExtendedFloatingActionButton(Context context) {
        this(context, null);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_height});
            try {
                // Dimensions and the -1/-2 constants alike; anything else reads as 0.
                I = a.getLayoutDimension(0, 0);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        A = getMeasuredWidth();
        // Material takes the collapsed width from icon size and padding; this stub uses the
        // measured height.
        B = getMeasuredHeight();
    }
}
