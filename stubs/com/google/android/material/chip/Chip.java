// Stand-in for com.google.android.material.chip.Chip (material 1.12): a compact, rounded,
// optionally checkable button with an optional close icon at its end that has its own click
// listener. R8 names the app's copy of the chip's accessibility helper reads: d() = has a visible
// close icon, e() = is checkable, a(chip)/b(chip) = close icon bounds, B = empty bounds,
// l = close icon click listener, r = close icon focused, x = accessibility events enabled,
// i = the chip drawable's state, w = the accessibility helper (ChipAccessibilityHelper).
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import app.core.ChipAccessibilityHelper;
import app.core.ChipVisuals;

import com.google.android.material.R;

public class Chip extends CheckBox {
    /** EMPTY_BOUNDS. */
    public static final Rect B = new Rect();
    /** onCloseIconClickListener. */
    public View.OnClickListener l;
    /** closeIconFocused. */
    public boolean r;
    /** Whether close icon clicks are also reported to accessibility. */
    public boolean x = true;
    /** chipDrawable. */
    public final ChipVisuals i = new ChipVisuals();
    /** touchHelper: exposes the close icon to accessibility as its own node. */
    public final ChipAccessibilityHelper w;

    private boolean checkable;
    private Drawable closeIcon;
    private CharSequence closeIconContentDescription;
    private final int closeIconSize;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        closeIconSize = Math.round(18 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Chip, defStyleAttr, 0);
        checkable = a.getBoolean(R.styleable.Chip_android_checkable, false);
        i.closeIconVisible = a.getBoolean(R.styleable.Chip_closeIconVisible, false);
        ColorStateList background = a.getColorStateList(R.styleable.Chip_chipBackgroundColor);
        a.recycle();
        setButtonDrawable(null);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(12 * density);
        setPadding(padding, 0, i.closeIconVisible ? padding + closeIconSize : padding, 0);
        setMinHeight(Math.round(32 * density));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(8 * density);
        shape.setColor(background != null ? background : ColorStateList.valueOf(0x1F000000));
        setBackground(shape);
        closeIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        w = new ChipAccessibilityHelper(this, this);
        setAccessibilityDelegate(w);
    }

    /** hasCloseIcon: a close icon is shown. */
    public boolean d() {
        return i.closeIconVisible && closeIcon != null;
    }

    /** isCheckable. */
    public boolean e() {
        return checkable;
    }

    /** The close icon's touch bounds. */
    public static RectF a(Chip chip) {
        RectF bounds = new RectF();
        if (chip.d()) {
            bounds.set(chip.getWidth() - chip.getPaddingEnd(), 0, chip.getWidth(), chip.getHeight());
        }
        return bounds;
    }

    /** The close icon's touch bounds, rounded to pixels. */
    public static Rect b(Chip chip) {
        RectF bounds = a(chip);
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable || !checked) {
            super.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        if (checkable) {
            super.toggle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (d()) {
            int left = getWidth() - getPaddingEnd() + (getPaddingEnd() - closeIconSize) / 2;
            int top = (getHeight() - closeIconSize) / 2;
            closeIcon.setBounds(left, top, left + closeIconSize, top + closeIconSize);
            closeIcon.draw(canvas);
        }
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return w.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    // A tap on the close icon goes to its listener, not to the chip.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (d() && a(this).contains(event.getX(), event.getY())) {
            // Material clicks the icon only if the press began on it, plays the sound even with no
            // listener and reports the click to accessibility when x is set; this stub checks only
            // where the release lands.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && l != null) {
                playSoundEffect(0);
                l.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
