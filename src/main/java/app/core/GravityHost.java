/*
 * Row of tab views that also draws the selected-tab indicator drawable held by the owning
 * TabLayout. Layout and measuring set the indicator's horizontal bounds from the selected child.
 * draw sets the vertical bounds from the indicator gravity and paints the drawable before the
 * children, so the tabs appear over it. moveIndicatorTo moves the indicator either with a new
 * ValueAnimator or, when not animating, by swapping the update listener on the animator already
 * running. selectedIndex, the animator and the TabLayout's drawable are shared by all these paths.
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

import com.caltarex.component.tabindicator.TabIndicatorUtils;
import com.caltarex.component.tabindicator.TabLayout;

public final class GravityHost extends LinearLayout {
    /**
     * Animator of the indicator slide; null until the first animated move, and onLayout checks it
     * before the non-animated path needs it.
     */
    public ValueAnimator indicatorAnimator;
    public float offset;
    public final TabLayout tabLayout;
    /**
     * Index of the selected child; -1 means none, and getChildAt then returns null.
     */
    public int selectedIndex = -1;

    public GravityHost(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A ViewGroup skips draw by default, so without this the indicator would never be painted.
        setWillNotDraw(false);
    }

    public final void positionIndicator() {
        View childAt = getChildAt(this.selectedIndex);
        TabLayout tabLayout = this.tabLayout;
        Drawable drawable = tabLayout.selectedIndicator;
        RectF indicatorBounds = TabIndicatorUtils.getIndicatorRect(tabLayout, childAt);
        // Only left and right change here; draw sets top and bottom each frame.
        drawable.setBounds((int) indicatorBounds.left, drawable.getBounds().top, (int) indicatorBounds.right, drawable.getBounds().bottom);
    }

    public final void interpolateIndicator(View view, View nextView, float fraction) {
        TabLayout tabLayout = this.tabLayout;
        if (view != null && view.getWidth() > 0) {
            tabLayout.tabIndicator.interpolateIndicator(tabLayout, view, nextView, fraction, tabLayout.selectedIndicator);
        } else {
            // With no measurable source view, the bounds collapse to left = right = -1, a zero
            // width that makes draw skip the indicator.
            Drawable drawable = tabLayout.selectedIndicator;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.selectedIndicator.getBounds().bottom);
        }
        postInvalidateOnAnimation();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        // Starts as the indicator height and ends as the indicator's bottom edge.
        int height = tabLayout.selectedIndicator.getBounds().height();
        // A negative bounds height means no usable bounds yet, so the drawable's intrinsic height
        // is used instead.
        if (height < 0) {
            height = tabLayout.selectedIndicator.getIntrinsicHeight();
        }
        int gravity = tabLayout.indicatorGravity;
        int top;
        // Gravity 0 pins the indicator to the bottom edge. Gravity 1 centres it: in a 48 px row
        // with an 8 px indicator, top is 20 and bottom is 28. Gravity 2 keeps top 0 and bottom
        // equal to the indicator height. Gravity 3 stretches it over the full height, and any
        // other value gives zero height.
        if (gravity != 0) {
            if (gravity != 1) {
                top = 0;
                if (gravity != 2) {
                    if (gravity != 3) {
                        height = 0;
                    } else {
                        height = getHeight();
                    }
                }
            } else {
                top = (getHeight() - height) / 2;
                height = (getHeight() + height) / 2;
            }
        } else {
            top = getHeight() - height;
            height = getHeight();
        }
        // A zero-width indicator, as left by interpolateIndicator, is not drawn.
        if (tabLayout.selectedIndicator.getBounds().width() > 0) {
            Rect bounds = tabLayout.selectedIndicator.getBounds();
            tabLayout.selectedIndicator.setBounds(bounds.left, top, bounds.right, height);
            Drawable drawable = tabLayout.selectedIndicator;
            int color = tabLayout.selectedIndicatorColor;
            if (color != 0) {
                drawable.setTint(color);
            }
            drawable.draw(canvas);
        }
        // The indicator is drawn first so the child tabs paint over it.
        super.draw(canvas);
    }

    @Override // android.widget.LinearLayout, android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ValueAnimator valueAnimator = this.indicatorAnimator;
        // While an animation is running, its update listener is retargeted to the new child
        // positions instead of jumping the indicator to its end place.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            moveIndicatorTo(this.selectedIndex, false, -1);
        } else {
            positionIndicator();
        }
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This value is the exactly mode of View.MeasureSpec; only a fixed width allows the
        // equal-width adjustment below.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        boolean remeasure = true;
        // This path runs only when tabGravity is 1 or mode is 2; it tries to give every child the
        // width of the widest visible child.
        if (tabLayout.tabGravity == 1 || tabLayout.mode == 2) {
            int childCount = getChildCount();
            int largestWidth = 0;
            for (int index = 0; index < childCount; index++) {
                View childAt = getChildAt(index);
                if (childAt.getVisibility() == 0) {
                    largestWidth = Math.max(largestWidth, childAt.getMeasuredWidth());
                }
            }
            if (largestWidth <= 0) {
                return;
            }
            // The 16 dp gutter is kept free on each side.
            int gutter = (int) DisplayUtils.dpToPx(getContext(), 16);
            // Example: three tabs with the widest at 100 px and a 32 px gutter fit in a 400 px
            // row, because 300 <= 336. In a 360 px row they do not fit, because 300 > 296, and
            // tabGravity falls back to 0. Invisible children still count in childCount.
            if (largestWidth * childCount <= getMeasuredWidth() - (gutter * 2)) {
                remeasure = false;
                for (int index = 0; index < childCount; index++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(index).getLayoutParams();
                    // A remeasure is asked for only when some child's width or weight actually
                    // changes, which avoids a second measure pass when nothing changed.
                    if (layoutParams.width != largestWidth || layoutParams.weight != 0.0f) {
                        layoutParams.width = largestWidth;
                        layoutParams.weight = 0.0f;
                        remeasure = true;
                    }
                }
            } else {
                tabLayout.tabGravity = 0;
                tabLayout.updateTabViews(false);
            }
            // In the fallback branch remeasure stays true, so the tab views that updateTabViews
            // changed get measured again.
            if (remeasure) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * A missing target child, for example an index outside the range of children, only re-snaps
     * the indicator to the current selection.
     */
    public final void moveIndicatorTo(int position, boolean animate, int duration) {
        View childAt = getChildAt(this.selectedIndex);
        View targetChild = getChildAt(position);
        if (targetChild == null) {
            positionIndicator();
            return;
        }
        // The listener is given the current and the target child so that animation updates can
        // move the indicator between them.
        IndicatorUpdateListener indicatorUpdateListener = new IndicatorUpdateListener(this, childAt, targetChild, 2);
        if (animate) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.indicatorAnimator = valueAnimator;
            valueAnimator.setInterpolator(Easing.standardInterpolator);
            valueAnimator.setDuration(duration);
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.addUpdateListener(indicatorUpdateListener);
            valueAnimator.addListener(new GravityFadeListener(this, position, 1));
            valueAnimator.start();
            return;
        }
        // Non-animated calls need indicatorAnimator to be non-null already; they keep the running
        // animation and only replace what it moves toward, and duration is not used here.
        this.indicatorAnimator.removeAllUpdateListeners();
        this.indicatorAnimator.addUpdateListener(indicatorUpdateListener);
    }
}
