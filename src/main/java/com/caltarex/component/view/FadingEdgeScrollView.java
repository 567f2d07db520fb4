/*
 * ScrollView whose fading edges can be restricted to one side and drawn in a chosen color. The
 * superclass's top and bottom strengths are scaled by a FadingEdgeStyle that defaults to
 * TOP_AND_BOTTOM. The fade color comes from the scrollViewFadingEdgeColor attribute whenever it is
 * not 0.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.caltarex.component.R;

import app.core.CoreUtils;

public final class FadingEdgeScrollView extends ScrollView {
    public int fadingEdgeColor;
    public FadingEdgeStyle fadingEdgeStyle;

    public FadingEdgeScrollView(Context context) {
        // A view built in code reads no attributes and keeps fadingEdgeColor at 0.
        super(context);
        this.fadingEdgeStyle = FadingEdgeStyle.TOP_AND_BOTTOM;
        CoreUtils.checkNotNullParameter(context, "context");
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // A multiplier of 0 or 1 either removes or keeps the edge: with TOP_ONLY, a base bottom
        // strength of 0.4 becomes 0.
        return super.getBottomFadingEdgeStrength() * fadingEdgeStyle.getBottomMultiplier();
    }

    public final FadingEdgeStyle getFadingEdgeStyle() {
        return fadingEdgeStyle;
    }

    @Override
    public int getSolidColor() {
        // A stored color of 0 means no attribute color was given, so the superclass solid color is
        // returned instead.
        return fadingEdgeColor == 0 ? super.getSolidColor() : fadingEdgeColor;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength() * fadingEdgeStyle.getTopMultiplier();
    }

    public final void setFadingEdgeStyle(FadingEdgeStyle fadingEdgeStyle) {
        CoreUtils.checkNotNullParameter(fadingEdgeStyle, "value");
        this.fadingEdgeStyle = fadingEdgeStyle;
        // Triggers a redraw so the new multipliers take effect at once.
        invalidate();
    }

    public FadingEdgeScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.fadingEdgeStyle = FadingEdgeStyle.TOP_AND_BOTTOM;
        CoreUtils.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.FadingEdgeScrollView);
        CoreUtils.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // A missing attribute gives 0, which getSolidColor treats as unset.
        fadingEdgeColor = obtainStyledAttributes.getColor(R.styleable.FadingEdgeScrollView_scrollViewFadingEdgeColor, 0);
        obtainStyledAttributes.recycle();
    }

    public FadingEdgeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.fadingEdgeStyle = FadingEdgeStyle.TOP_AND_BOTTOM;
        CoreUtils.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.FadingEdgeScrollView);
        CoreUtils.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        fadingEdgeColor = obtainStyledAttributes.getColor(R.styleable.FadingEdgeScrollView_scrollViewFadingEdgeColor, 0);
        obtainStyledAttributes.recycle();
    }
}
