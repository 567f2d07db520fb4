/*
 * Draws a centred row of page dots and animates the row when the page count changes. setPagesCount
 * records the old count in previousPagesCount and starts a 0-to-1 ValueAnimator.
 * getCurrentDesiredWidth and onDraw both read progress to blend the old row into the new one, so
 * measuring and drawing agree on one width. Dots shared by both counts keep full radius while the
 * extra dots are scaled, and the active dot is drawn last in the selected color, mirrored in
 * right-to-left layouts.
 */
package com.caltarex.component.recyclerview.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.caltarex.component.R;

import app.core.IndicatorShimmerUpdateListener;
import app.core.CommonUtils;
import app.core.HapticFeedback;
import app.core.PageIndicatorCompanion;
import app.core.ThemeUtils;
import app.core.ValuePair;

public final class HorizontalPageIndicatorView extends View {
    private static final long ANIMATION_DURATION_MS = 300L;
    private static final int NOT_SET = -1;
    public static final PageIndicatorCompanion Companion = new PageIndicatorCompanion();
    /**
     * Dot geometry in pixels, converted once from dp when the class loads; each step from one dot
     * to the next is INDICATOR_DIAMETER plus INDICATOR_SPACING.
     */
    private static final float INDICATOR_RADIUS = CommonUtils.dpToPxFloat(3);
    private static final float INDICATOR_DIAMETER = HorizontalPageIndicatorView.INDICATOR_RADIUS * 2;
    private static final float INDICATOR_SPACING = CommonUtils.dpToPxFloat(4);
    /**
     * Animator of the latest count change, kept so that the next change can cancel it before
     * starting its own.
     */
    public ValueAnimator animator;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; during each draw the color is switched between the
     * unselected and selected colors.
     */
    public final Paint paint = new Paint(1);
    /**
     * -1 means no earlier count has been recorded, and then both the width and the dot radii
     * ignore progress.
     */
    public int previousPagesCount = -1;
    public int pagesCount = -1;
    public int activePageIndex = -1;
    public int selectedColor;
    public int unselectedColor;
    /**
     * Animation fraction from 0 to 1; layout and drawing use 1 - progress instead when the count
     * shrinks.
     */
    public float progress = 0.0f;

    public HorizontalPageIndicatorView(final Context context) {
        this(context, (AttributeSet) null);
    }

    public HorizontalPageIndicatorView(final Context context, final AttributeSet set) {
        super(context, set);
        // Theme colors are the defaults, and XML attributes override them when present.
        final int defaultSelectedColor = this.selectedColor = ThemeUtils.getColorAttr(context, R.attr.fillColorBrandPrimary);
        final int defaultUnselectedColor = this.unselectedColor = ThemeUtils.getColorAttr(context, R.attr.fillColorQuaternary);
        if (set != null) {
            final TypedArray array = context.obtainStyledAttributes(set, R.styleable.HorizontalPageIndicatorView);
            CommonUtils.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
            this.selectedColor = array.getColor(R.styleable.HorizontalPageIndicatorView_selectedIndicatorColor, defaultSelectedColor);
            this.unselectedColor = array.getColor(R.styleable.HorizontalPageIndicatorView_unselectedIndicatorColor, defaultUnselectedColor);
            array.recycle();
        }
    }

    // Interpolates between the width for the previous and the current page count while animating.
    private int getCurrentDesiredWidth() {
        final int pagesCount = this.pagesCount;
        final float indicator_DIAMETER = HorizontalPageIndicatorView.INDICATOR_DIAMETER;
        final float indicator_SPACING = HorizontalPageIndicatorView.INDICATOR_SPACING;
        // Row width is n dots plus n - 1 gaps; at density 1 (diameter 6, spacing 4), three pages
        // give 2*4 + 3*6 = 26 px.
        final int n = (int)((pagesCount - 1) * indicator_SPACING + pagesCount * indicator_DIAMETER);
        final int previousPagesCount = this.previousPagesCount;
        final int n3;
        if (previousPagesCount == -1) {
            n3 = n;
        }
        else {
            n3 = (int)((previousPagesCount - 1) * indicator_SPACING + previousPagesCount * indicator_DIAMETER);
        }
        final float n4 = this.progress;
        float n5 = n4;
        // A growing count uses progress directly and a shrinking one reverses it, so the row
        // starts at the old width and ends at the new one.
        if (pagesCount <= previousPagesCount) {
            n5 = 1 - n4;
        }
        // Example, 5 pages shrinking to 3: widths 46 and 26 give 20 * (1 - progress) + 26, which
        // runs from 46 down to 26.
        return (int)(Math.abs(n - n3) * n5 + Math.min(n3, n));
    }

    public final int getActivePageIndex() {
        return this.activePageIndex;
    }

    public final int getPagesCount() {
        return this.pagesCount;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        CommonUtils.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        final int currentDesiredWidth = this.getCurrentDesiredWidth();
        // Left edge that centres the animated width in the view; integer division rounds toward
        // zero.
        int n = (this.getWidth() - currentDesiredWidth) / 2;
        float progress;
        // Same direction rule as getCurrentDesiredWidth, so dot sizes and row width change
        // together.
        if (this.pagesCount <= this.previousPagesCount) {
            progress = 1.0f - this.progress;
        }
        else {
            progress = this.progress;
        }
        this.paint.setColor(this.unselectedColor);
        ValuePair pair;
        // The pair holds (dots to draw, dots kept at full size). With no previous count both are
        // pagesCount, so no dot is scaled.
        if (this.previousPagesCount == -1) {
            pair = new ValuePair(this.pagesCount, this.pagesCount);
        }
        else {
            final int max = Math.max(this.pagesCount, this.previousPagesCount);
            final int min = Math.min(this.pagesCount, this.previousPagesCount);
            pair = new ValuePair(max, min);
        }
        final int intValue = ((Number)pair.first).intValue();
        final int intValue2 = ((Number)pair.second).intValue();
        int i = 0;
        while (i < intValue) {
            // Indicators that appear or disappear are scaled by the animation progress.
            float progress2;
            if (i < intValue2) {
                progress2 = HorizontalPageIndicatorView.INDICATOR_RADIUS;
            }
            else {
                progress2 = HorizontalPageIndicatorView.INDICATOR_RADIUS * progress;
            }
            // The centre is offset by the current radius, so a scaled dot stays anchored at the
            // left edge of its slot.
            canvas.drawCircle(n + progress2, this.getHeight() / 2.0f, progress2, this.paint);
            // The step is cast to int, so dot positions advance in whole pixels.
            n += (int)(HorizontalPageIndicatorView.INDICATOR_DIAMETER + HorizontalPageIndicatorView.INDICATOR_SPACING);
            ++i;
        }
        int activePageIndex;
        // In right-to-left layouts the index is counted from the right end; for example, page 0 of
        // 5 sits in slot 4.
        if (HapticFeedback.isLayoutRtl(this)) {
            activePageIndex = this.pagesCount - this.activePageIndex - 1;
        }
        else {
            activePageIndex = this.activePageIndex;
        }
        final int startX = (this.getWidth() - currentDesiredWidth) / 2;
        // The row start is recomputed because the loop has moved n past the last dot; the selected
        // dot is always drawn at full radius on top of the row.
        final int activeX = activePageIndex * (int)(HorizontalPageIndicatorView.INDICATOR_DIAMETER + HorizontalPageIndicatorView.INDICATOR_SPACING) + startX;
        this.paint.setColor(this.selectedColor);
        canvas.drawCircle(activeX + HorizontalPageIndicatorView.INDICATOR_RADIUS, this.getHeight() / 2.0f, HorizontalPageIndicatorView.INDICATOR_RADIUS, this.paint);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = this.getCurrentDesiredWidth();
        int height = (int)HorizontalPageIndicatorView.INDICATOR_DIAMETER;
        final int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        final int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        final int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps at the offered size, and 1073741824
        // is MeasureSpec.EXACTLY, which takes it; UNSPECIFIED keeps the desired size.
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                width = size;
            }
        }
        else {
            width = Math.min(width, size);
        }
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 == 1073741824) {
                height = size2;
            }
        }
        else {
            height = Math.min(height, size2);
        }
        this.setMeasuredDimension(width, height);
    }

    public final void setActivePageIndex(final int activePageIndex) {
        // Repeated values skip the redraw; only invalidate is needed because the row width does
        // not depend on the active index.
        if (this.activePageIndex == activePageIndex) {
            return;
        }
        this.activePageIndex = activePageIndex;
        this.invalidate();
    }

    public final void setPagesCount(final int pagesCount) {
        final int pagesCount2 = this.pagesCount;
        if (pagesCount2 == pagesCount) {
            return;
        }
        // The first real count leaves previousPagesCount at -1, so that animation changes neither
        // width nor dot sizes.
        if (pagesCount2 != -1) {
            this.previousPagesCount = pagesCount2;
        }
        this.pagesCount = pagesCount;
        final ValueAnimator animator = this.animator;
        // Cancelling first stops an older animation from running alongside the new one.
        if (animator != null) {
            animator.cancel();
        }
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(300L);
        // The listener receives each animated value during the 300 ms run.
        ofFloat.addUpdateListener(new IndicatorShimmerUpdateListener(this, 2));
        ofFloat.start();
        this.animator = ofFloat;
    }
}
