// Stand-in for com.google.android.material.button.MaterialButton (material 1.12): a framework
// Button with a rounded, tintable background, an optional stroke and an icon drawn beside (or
// above) the text. `p` is the R8 name of its checked flag.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

import com.google.android.material.R;

/**
 * Draws its own rounded GradientDrawable inside a RippleDrawable, unless the layout or style sets
 * a background. Attributes are read once in the constructor, and setters change that shape or
 * reapply the icon.
 */
public class MaterialButton extends Button implements Checkable {
    public static final int ICON_GRAVITY_START = 0x1;
    public static final int ICON_GRAVITY_TEXT_START = 0x2;
    public static final int ICON_GRAVITY_END = 0x3;
    public static final int ICON_GRAVITY_TEXT_END = 0x4;
    public static final int ICON_GRAVITY_TOP = 0x10;
    public static final int ICON_GRAVITY_TEXT_TOP = 0x20;
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /** mChecked. */
    public boolean p;
    private boolean checkable;
    private final GradientDrawable shape = new GradientDrawable();
    private RippleDrawable ripple;
    private Drawable icon;
    private ColorStateList iconTint;
    private int iconSize;
    private int iconPadding;
    private int iconGravity = ICON_GRAVITY_TEXT_START;
    private int cornerRadius;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private ColorStateList rippleColor;
    private final int insetTop;
    private final int insetBottom;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        // The two-argument constructor defaults to the framework button style here, while the
        // library uses its own materialButtonStyle attribute.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialButton, defStyleAttr, 0);
        ColorStateList tint = a.getColorStateList(R.styleable.MaterialButton_backgroundTint);
        icon = a.getDrawable(R.styleable.MaterialButton_icon);
        iconTint = a.getColorStateList(R.styleable.MaterialButton_iconTint);
        iconSize = a.getDimensionPixelSize(R.styleable.MaterialButton_iconSize, 0);
        iconPadding = a.getDimensionPixelSize(R.styleable.MaterialButton_iconPadding, 0);
        iconGravity = a.getInt(R.styleable.MaterialButton_iconGravity, ICON_GRAVITY_TEXT_START);
        cornerRadius = a.getDimensionPixelSize(R.styleable.MaterialButton_cornerRadius, -1);
        strokeColor = a.getColorStateList(R.styleable.MaterialButton_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);
        rippleColor = a.getColorStateList(R.styleable.MaterialButton_rippleColor);
        checkable = a.getBoolean(R.styleable.MaterialButton_android_checkable, false);
        p = a.getBoolean(R.styleable.MaterialButton_android_checked, false);
        // The top and bottom insets are only stored and reported here, whereas the library insets
        // the background drawable by them.
        insetTop = a.getDimensionPixelSize(R.styleable.MaterialButton_android_insetTop, 0);
        insetBottom = a.getDimensionPixelSize(R.styleable.MaterialButton_android_insetBottom, 0);
        a.recycle();
        // Only a background the layout or its style sets replaces the button's own shape; the
        // theme's default button background does not.
        TypedArray own = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, 0, 0);
        boolean hasOwnBackground = own.hasValue(0);
        own.recycle();
        if (!hasOwnBackground) {
            // Like the library: the button draws its own rounded shape, tinted by backgroundTint.
            if (cornerRadius < 0) {
                // A fixed 20 dp radius applies when no cornerRadius is given, while the library
                // takes its default from the shape appearance.
                cornerRadius = Math.round(20 * getResources().getDisplayMetrics().density);
            }
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(cornerRadius);
            shape.setColor(tint != null ? tint : ColorStateList.valueOf(Color.TRANSPARENT));
            shape.setStroke(strokeWidth, strokeColor != null ? strokeColor : ColorStateList.valueOf(Color.TRANSPARENT));
            ripple = new RippleDrawable(rippleColor != null ? rippleColor : ColorStateList.valueOf(0x33000000), shape, null);
            super.setBackground(ripple);
        }
        updateIcon();
    }

    private void updateIcon() {
        Drawable shown = icon;
        if (shown != null) {
            shown = shown.mutate();
            if (iconTint != null) {
                shown.setTintList(iconTint);
            }
            int w = iconSize != 0 ? iconSize : shown.getIntrinsicWidth();
            int h = iconSize != 0 ? iconSize : shown.getIntrinsicHeight();
            shown.setBounds(0, 0, Math.max(0, w), Math.max(0, h));
        }
        setCompoundDrawablePadding(iconPadding);
        boolean top = iconGravity == ICON_GRAVITY_TOP || iconGravity == ICON_GRAVITY_TEXT_TOP;
        boolean end = iconGravity == ICON_GRAVITY_END || iconGravity == ICON_GRAVITY_TEXT_END;
        // START and TEXT_START both put the icon in the start slot at the padding edge, while the
        // library moves a TEXT_ gravity icon beside the text.
        setCompoundDrawablesRelative(!top && !end ? shown : null, top ? shown : null, end ? shown : null, null);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        updateIcon();
    }

    public void setIconResource(int iconResourceId) {
        setIcon(iconResourceId != 0 ? getContext().getDrawable(iconResourceId) : null);
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        shape.setStroke(strokeWidth, strokeColor != null ? strokeColor : ColorStateList.valueOf(Color.TRANSPARENT));
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setStrokeColor(strokeColor);
    }

    public void setRippleColor(ColorStateList rippleColor) {
        this.rippleColor = rippleColor;
        if (ripple != null && rippleColor != null) {
            ripple.setColor(rippleColor);
        }
    }

    public int getInsetTop() {
        return insetTop;
    }

    // The background tint colors the button's own shape, as in the library.
    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        if (ripple != null && getBackground() == ripple) {
            shape.setColor(tint);
            invalidate();
        } else {
            super.setBackgroundTintList(tint);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (ripple != null && getBackground() == ripple) {
            shape.setColor(color);
            invalidate();
        } else {
            super.setBackgroundColor(color);
        }
    }

    @Override
    public boolean isChecked() {
        return p;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && isEnabled() && p != checked) {
            p = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!p);
    }

    @Override
    public boolean performClick() {
        if (checkable) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Only the checked state is merged, while the library also adds a checkable state for
        // checkable buttons.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (p) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
