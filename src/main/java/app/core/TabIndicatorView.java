/*
 * Row that holds the tab views of a TabLayout and positions and paints the TabLayout's drawable s.
 * moveIndicatorTo sets the drawable's horizontal bounds for one child at once. animateIndicatorTo
 * hands the move to an IndicatorUpdateListener run by a ValueAnimator. updateIndicatorPosition
 * applies bounds for two views and a fraction. draw sets the vertical bounds before painting, and
 * onLayout and onMeasure adjust bounds and tab widths on each pass.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {
    public static final int DEFAULT_GRAVITY = 0;
    public ValueAnimator indicatorAnimator;
    public final TabLayout tabLayout;

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout skips draw(Canvas) by default, and without this call the override that
        // paints the drawable would not run.
        setWillNotDraw(false);
    }

    public final void animateIndicatorTo(int i, boolean z, int i2) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.e == i) {
            return;
        }
        View childAt = getChildAt(tabLayout.getSelectedTabPosition());
        View childAt2 = getChildAt(i);
        if (childAt2 == null) {
            moveIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }
        tabLayout.e = i;
        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, childAt, childAt2, 1);
        // With z true, a new animator runs from 0 to 1 over i2 milliseconds. Otherwise the
        // listener is swapped onto the existing animator, which must already exist, so a running
        // animation heads for the new target without restarting.
        if (z) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.indicatorAnimator = valueAnimator;
            valueAnimator.setInterpolator(tabLayout.N);
            valueAnimator.setDuration(i2);
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
            return;
        }
        this.indicatorAnimator.removeAllUpdateListeners();
        this.indicatorAnimator.addUpdateListener(updateListener);
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        int iHeight = tabLayout.s.getBounds().height();
        if (iHeight < 0) {
            iHeight = tabLayout.s.getIntrinsicHeight();
        }
        // Vertical placement from F. Value 0 puts a strip of the drawable's height at the bottom
        // and 1 centres it. 2 runs from the top for that height, 3 fills the view, and other
        // values give 0..0. With view height 48 and drawable height 4, 0 gives 44..48 and 1 gives
        // 22..26.
        int i = tabLayout.F;
        int top;
        if (i != 0) {
            if (i != 1) {
                top = 0;
                if (i != 2) {
                    if (i != 3) {
                        iHeight = 0;
                    } else {
                        iHeight = getHeight();
                    }
                }
            } else {
                top = (getHeight() - iHeight) / 2;
                iHeight = (getHeight() + iHeight) / 2;
            }
        } else {
            top = getHeight() - iHeight;
            iHeight = getHeight();
        }
        // A width of 0 or less, including the -1,-1 bounds from updateIndicatorPosition, paints
        // nothing. Painting before super.draw leaves the tabs on top.
        if (tabLayout.s.getBounds().width() > 0) {
            Rect bounds = tabLayout.s.getBounds();
            tabLayout.s.setBounds(bounds.left, top, bounds.right, iHeight);
            tabLayout.s.draw(canvas);
        }
        super.draw(canvas);
    }

    public final void moveIndicatorTo(int i) {
        TabLayout tabLayout = this.tabLayout;
        // Skips the snap when b0 is non-zero and the left or right bound is not -1.
        if (tabLayout.b0 != 0 && (tabLayout.getTabSelectedIndicator().getBounds().left != -1 || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        View childAt = getChildAt(i);
        com.google.android.material.tabs.a interpolator = tabLayout.M;
        Drawable drawable = tabLayout.s;
        interpolator.getClass();
        RectF indicatorBounds = com.google.android.material.tabs.a.a(tabLayout, childAt);
        drawable.setBounds((int) indicatorBounds.left, drawable.getBounds().top, (int) indicatorBounds.right, drawable.getBounds().bottom);
        tabLayout.e = i;
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator valueAnimator = this.indicatorAnimator;
        TabLayout tabLayout = this.tabLayout;
        // During an animation the running animator is pointed at the selected tab, so a layout
        // pass does not cut the animation short.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            animateIndicatorTo(tabLayout.getSelectedTabPosition(), false, -1);
            return;
        }
        if (tabLayout.e == -1) {
            tabLayout.e = tabLayout.getSelectedTabPosition();
        }
        moveIndicatorTo(tabLayout.e);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (View.MeasureSpec.getMode(i) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        // When D is 1 or G is 2, each tab gets the width of the widest visible one if all of them
        // fit within the width minus 16dp on each side. Otherwise D becomes 0 and o(false) runs.
        if (tabLayout.D == 1 || tabLayout.G == 2) {
            int childCount = getChildCount();
            int size = 0;
            for (int i3 = 0; i3 < childCount; i3++) {
                View childAt = getChildAt(i3);
                if (childAt.getVisibility() == 0) {
                    size = Math.max(size, childAt.getMeasuredWidth());
                }
            }
            if (size <= 0) {
                return;
            }
            int margin = (int) DisplayUtils.dpToPx(getContext(), 16);
            boolean remeasure = true;
            if (size * childCount <= getMeasuredWidth() - (margin + margin)) {
                remeasure = false;
                for (int i4 = 0; i4 < childCount; i4++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i4).getLayoutParams();
                    if (layoutParams.width != size || layoutParams.weight != 0.0f) {
                        layoutParams.width = size;
                        layoutParams.weight = 0.0f;
                        remeasure = true;
                    }
                }
            } else {
                tabLayout.D = 0;
                tabLayout.o(false);
            }
            if (remeasure) {
                super.onMeasure(i, i2);
            }
        }
    }

    public final void setIndicatorHeight(int i) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.s.getBounds();
        tabLayout.s.setBounds(bounds.left, 0, bounds.right, i);
        requestLayout();
    }

    public final void updateIndicatorPosition(View view, View view2, float f) {
        TabLayout tabLayout = this.tabLayout;
        // A missing or zero-width view sets the left and right bounds to -1, which draw skips;
        // otherwise tabLayout.M places the bounds between the views at fraction f.
        if (view == null || view.getWidth() <= 0) {
            Drawable drawable = tabLayout.s;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.s.getBounds().bottom);
        } else {
            tabLayout.M.b(tabLayout, view, view2, f, tabLayout.s);
        }
        postInvalidateOnAnimation();
    }
}
