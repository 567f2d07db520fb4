// Stand-in for com.google.android.material.card.MaterialCardView (material 1.12): a CardView with
// a stroke around its rounded background and an optional checked state.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

import com.google.android.material.R;

/**
 * Reads the stroke and checkable attributes once and puts the stroke on the card's background; the
 * checked state flips only while the card is checkable and enabled.
 */
public class MaterialCardView extends CardView implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private ColorStateList strokeColor;
    private int strokeWidth;
    private boolean checkable;
    private boolean checked;
    private Object shapeAppearanceModel;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCardView, defStyleAttr, 0);
        strokeColor = a.getColorStateList(R.styleable.MaterialCardView_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCardView_strokeWidth, 0);
        checkable = a.getBoolean(R.styleable.MaterialCardView_android_checkable, false);
        a.recycle();
        applyStroke();
    }

    private void applyStroke() {
        cardBackground().setStroke(strokeWidth, strokeColor != null ? strokeColor : ColorStateList.valueOf(Color.TRANSPARENT));
        invalidate();
    }

    /**
     * Keeps the shape model the caller resolved; the card draws its rounded rectangle with its
     * own corner radius.
     */
    public void setShapeAppearanceModel(Object shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            toggle();
        }
    }

    @Override
    public void toggle() {
        if (checkable && isEnabled()) {
            checked = !checked;
            refreshDrawableState();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Only the checked state is merged, while the library also adds checkable and dragged
        // states.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
