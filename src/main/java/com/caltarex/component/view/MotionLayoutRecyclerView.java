/*
 * A RecyclerView whose nested-scrolling flag can only be set from layout XML. The three-argument
 * constructor reads android:nestedScrollingEnabled and applies it through the superclass, and the
 * public setter is overridden so that every call through it is ignored.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class MotionLayoutRecyclerView extends RecyclerView {

    public MotionLayoutRecyclerView(Context context) {
        this(context, null);
    }

    public MotionLayoutRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set
    public MotionLayoutRecyclerView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public MotionLayoutRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A view built in code, or one whose set was dropped by the mask, keeps the superclass
        // default. When a set is given, it must define the attribute, or construction fails with
        // IllegalArgumentException.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.nestedScrollingEnabled}, defStyleAttr, 0);
            if (a.hasValue(0)) {
                // This goes to super directly because the override below discards any value passed
                // through it.
                super.setNestedScrollingEnabled(a.getBoolean(0, false));
            } else {
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            a.recycle();
        }
    }

    /**
     * This deliberately does nothing, during construction or after it. The constructor's super
     * call is the only place the flag is changed.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // do nothing
    }
}
