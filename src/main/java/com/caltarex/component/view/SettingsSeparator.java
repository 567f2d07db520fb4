/*
 * Draws a 1dp horizontal rule. The leading inset is filled with the floor layer color and the rest
 * with the divider color, and the split is mirrored for right-to-left layouts. The paints, the
 * height and the inset are fixed at construction, so onDraw only chooses the side.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.caltarex.component.R;

import app.core.ActivityFinder;
import app.core.CommonUtils;
import app.core.ThemeUtils;
import app.core.ViewSetup;

public final class SettingsSeparator extends View {
    public final Paint backgroundPaint;
    public final float dividerHeight;
    public final Paint dividerPaint;
    public final float paddingStart;

    public SettingsSeparator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        paint.setColor(ThemeUtils.resolveColor(context, R.attr.layerColorFloor1));
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ThemeUtils.resolveColor(context, R.attr.fillColorSenary));
        this.dividerPaint = paint2;
        ViewSetup.setUp(this);
        // Only the top dividerHeight pixels are painted, whatever height the view is measured at.
        this.dividerHeight = CommonUtils.dpToPxFloat(1);
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.SettingsSeparator);
            // Falls back to 16dp when the attribute is absent, the same value the branch without
            // attributes uses.
            this.paddingStart = typedArrayObtainStyledAttributes.getDimension(R.styleable.SettingsSeparator_separatorPaddingStart, CommonUtils.dpToPxFloat(16));
            typedArrayObtainStyledAttributes.recycle();
            return;
        }
        this.paddingStart = CommonUtils.dpToPxFloat(16);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Context context = getContext();
        // Example with a width of 360 and an inset of 48 pixels: left-to-right paints the
        // background from 0 to 48 and the divider from 48 to 360; right-to-left paints the
        // background from 312 to 360 and the divider from 0 to 312.
        if (ActivityFinder.isRtl(context)) {
            canvas.drawRect(getWidth() - this.paddingStart, 0.0f, getWidth(), this.dividerHeight, this.backgroundPaint);
            canvas.drawRect(0.0f, 0.0f, getWidth() - this.paddingStart, this.dividerHeight, this.dividerPaint);
        } else {
            canvas.drawRect(0.0f, 0.0f, this.paddingStart, this.dividerHeight, this.backgroundPaint);
            canvas.drawRect(this.paddingStart, 0.0f, getWidth(), this.dividerHeight, this.dividerPaint);
        }
    }
}
