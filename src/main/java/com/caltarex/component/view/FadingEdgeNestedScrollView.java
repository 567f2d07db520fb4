/*
 * NestedScrollView whose fading edges can be limited to the top or the bottom and drawn in a
 * custom color. The top and bottom edge strengths from the superclass are multiplied by the
 * current FadingEdgeStyle, which defaults to TOP_AND_BOTTOM and redraws the view when it changes.
 * getSolidColor supplies the color from the XML attribute when one is set.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.caltarex.component.R;

import app.core.CoreUtils;

public final class FadingEdgeNestedScrollView extends NestedScrollView {
    public FadingEdgeStyle fadingEdgeStyle;
    public int fadingEdgeColor;

    public FadingEdgeNestedScrollView(Context context) {
        // A view created in code reads no attributes, so fadingEdgeColor stays 0 and the
        // superclass color is used.
        super(context);
        this.fadingEdgeStyle = FadingEdgeStyle.TOP_AND_BOTTOM;
        CoreUtils.checkNotNullParameter(context, "context");
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Example: with BOTTOM_ONLY and a base strength of 0.6 the result is 0.6; with TOP_ONLY it
        // is 0.6 times 0, so no bottom fade is drawn.
        return super.getBottomFadingEdgeStrength() * fadingEdgeStyle.getBottomMultiplier();
    }

    public final FadingEdgeStyle getFadingEdgeStyle() {
        return fadingEdgeStyle;
    }

    @Override
    public int getSolidColor() {
        // View draws the fades in this color. 0 is the attribute default, so an explicitly chosen
        // fully transparent color also falls back to the superclass.
        return fadingEdgeColor == 0 ? super.getSolidColor() : fadingEdgeColor;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength() * fadingEdgeStyle.getTopMultiplier();
    }

    public final void setFadingEdgeStyle(FadingEdgeStyle fadingEdgeStyle) {
        CoreUtils.checkNotNullParameter(fadingEdgeStyle, "value");
        this.fadingEdgeStyle = fadingEdgeStyle;
        // Invalidate so the next draw picks up the new strengths.
        invalidate();
    }

    public FadingEdgeNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.fadingEdgeStyle = FadingEdgeStyle.TOP_AND_BOTTOM;
        CoreUtils.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.FadingEdgeNestedScrollView);
        CoreUtils.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // A missing attribute gives 0, which getSolidColor treats as unset.
        fadingEdgeColor = obtainStyledAttributes.getColor(R.styleable.FadingEdgeNestedScrollView_nestedScrollViewFadingEdgeColor, 0);
        obtainStyledAttributes.recycle();
    }

    public FadingEdgeNestedScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.fadingEdgeStyle = FadingEdgeStyle.TOP_AND_BOTTOM;
        CoreUtils.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.FadingEdgeNestedScrollView);
        CoreUtils.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        fadingEdgeColor = obtainStyledAttributes.getColor(R.styleable.FadingEdgeNestedScrollView_nestedScrollViewFadingEdgeColor, 0);
        obtainStyledAttributes.recycle();
    }
}
