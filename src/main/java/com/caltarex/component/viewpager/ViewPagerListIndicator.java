/*
 * Builds a horizontal row of DotViewIndicator dots, one per page of a ViewPager, and animates
 * which dot is selected. setupWithViewPager reads the page count from the pager's adapter,
 * rebuilds the dots through setPageCount and registers an IndicatorPageListener built on this
 * view. The public static selectIndex lets outside code reach the private setSelectedIndex.
 * dotViews and selectedIndex are the shared state, and selectedIndex names the dot that is
 * currently enlarged.
 */
package com.caltarex.component.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltarex.component.R;

import java.util.ArrayList;

import app.core.IndicatorPageListener;
import app.core.MathUtils;
import app.core.PagerAdapterWrapper;
import app.core.RuntimeUtils;

public final class ViewPagerListIndicator extends LinearLayoutCompat {
    /**
     * Holds the dot for page i at index i; setPageCount clears it together with the child views,
     * so the two stay in step.
     */
    public final ArrayList dotViews;
    public final int dotSize;
    public final int dotMargin = RuntimeUtils.dpToPx(6);
    public static final int initialIndex = 0;
    public int pageCount;
    public int selectedIndex;

    public static final void selectIndex(ViewPagerListIndicator indicator, int index) {
        indicator.setSelectedIndex(index);
    }

    private final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        this.selectedIndex = 0;
        removeAllViews();
        this.dotViews.clear();
        for (int i = 0; i < pageCount; i++) {
            FrameLayout frameLayout = new FrameLayout(getContext());
            Context context = getContext();
            RuntimeUtils.checkNotNullExpressionValue(context, "getContext(...)");
            DotViewIndicator dotViewIndicator = new DotViewIndicator(context, null, 6, 0);
            int i2 = this.dotSize;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i2, i2);
            layoutParams.gravity = 17;
            dotViewIndicator.setLayoutParams(layoutParams);
            frameLayout.addView(dotViewIndicator);
            this.dotViews.add(dotViewIndicator);
            // Each dot sits centered in a square container 1.3 times its size, the scale a
            // selected dot grows to, so the enlarged dot fits. For dotSize 40 the container is
            // round(52.0) = 52 pixels, with dotMargin on each side.
            float f = i2 * 1.3f;
            LayoutParams layoutParams2 = new LayoutParams(MathUtils.roundToInt(f), MathUtils.roundToInt(f));
            layoutParams2.setMargins(this.dotMargin, 0, this.dotMargin, 0);
            frameLayout.setLayoutParams(layoutParams2);
            addView(frameLayout);
        }
        // With zero pages the list stays empty, and setSelectedIndex(0) returns early because 0 >
        // -1, so no dot is looked up.
        setSelectedIndex(this.selectedIndex);
    }

    private final void setSelectedIndex(int index) {
        if (index < 0 || index > this.pageCount - 1) {
            return;
        }
        // The previous dot shrinks before the new one grows. When both indexes are equal, the
        // later grow animations replace the shrink on the same views, so that dot stays selected.
        Object obj = this.dotViews.get(this.selectedIndex);
        RuntimeUtils.checkNotNullExpressionValue(obj, "get(...)");
        DotViewIndicator dotViewIndicator = (DotViewIndicator) obj;
        dotViewIndicator.foregroundDot.animate().scaleX(0.0f).scaleY(0.0f).start();
        dotViewIndicator.animate().scaleX(1.0f).scaleY(1.0f).start();
        Object obj2 = this.dotViews.get(index);
        RuntimeUtils.checkNotNullExpressionValue(obj2, "get(...)");
        DotViewIndicator dotViewIndicator2 = (DotViewIndicator) obj2;
        dotViewIndicator2.foregroundDot.animate().scaleX(0.7f).scaleY(0.7f).start();
        dotViewIndicator2.animate().scaleX(1.3f).scaleY(1.3f).start();
        this.selectedIndex = index;
    }

    public ViewPagerListIndicator(Context context) {
        this(context, null, 6, 0);
    }

    public ViewPagerListIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask requests the default (null) attribute set.
    public ViewPagerListIndicator(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public ViewPagerListIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The container height minus 8 pixels is divided by the 1.3 selection scale: a height of
        // 60 pixels gives 52 / 1.3 = 40.
        this.dotSize = MathUtils.roundToInt((context.getResources().getDimensionPixelSize(R.dimen.view_pager_list_indicator_height) - 8) / 1.3d);
        this.dotViews = new ArrayList();
        // Orientation 0 lays the dots out horizontally, and gravity 1 centers the row
        // horizontally.
        setOrientation(0);
        setGravity(1);
    }

    public final void setupWithViewPager(ViewPager viewPager) {
        RuntimeUtils.checkNotNullParameter(viewPager, "viewPager");
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        // A null adapter gives zero dots. Otherwise the adapter and its delegate are both cast to
        // PagerAdapterWrapper, and the count comes from the inner delegate.
        setPageCount(pagerAdapter != null ? ((PagerAdapterWrapper) ((PagerAdapterWrapper) pagerAdapter).delegate).delegate.getCount() : 0);
        viewPager.addOnPageChangeListener(new IndicatorPageListener(this));
    }
}
