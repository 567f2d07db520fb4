/*
 * View that paints a vertical gradient from one color at the bottom to the same color, fully
 * transparent, at the top. The color is taken once in the constructor from the startColor
 * attribute, or from the theme's layerColorFloor1 when that attribute is absent.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.caltarex.component.R;

import java.util.Arrays;

import app.core.CoreUtils;
import app.core.ThemeUtils;
import app.core.UrlUtils;

/**
 * A view whose whole square gradually changes opacity from full to zero.
 */
public final class FadeView extends View {
    public FadeView(Context context) {
        this(context, null, 6, 0);
    }

    public FadeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public FadeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ColorStateList colorStateList;
        CoreUtils.checkNotNullParameter(context, "context");
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FadeView);
            CoreUtils.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            colorStateList = obtainStyledAttributes.getColorStateList(R.styleable.FadeView_startColor);
            obtainStyledAttributes.recycle();
        } else {
            colorStateList = null;
        }
        // Only the default color of the list is used, so colors that depend on state are ignored.
        int defaultColor = colorStateList != null
                ? colorStateList.getDefaultColor()
                : ThemeUtils.resolveColor(context, R.attr.layerColorFloor1);
        // Worked example: for 0xFF336699 the mask leaves 0x336699, which is formatted as #336699
        // and becomes #00336699 once the # is replaced. Its alpha is 0, so the top end keeps the
        // same RGB but is invisible.
        setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{
                defaultColor,
                Color.parseColor(UrlUtils.replace(String.format("#%06X", Arrays.copyOf(new Object[] { Integer.valueOf(defaultColor & 16777215) }, 1)), "#", "#00"))
        }));
    }

    public FadeView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
