package com.caltarex.component.tabindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

import app.core.GravityHost;
import app.core.IntrinsicsShortcuts;

/**
 * The app's own copy of material's TabLayout: a scrolling strip (GravityHost) of text tabs whose
 * selected tab is marked by an indicator drawable that slides between tabs.
 */
public class TabLayout extends HorizontalScrollView {
    /**
     * Milliseconds the indicator takes to slide from one tab to another.
     */
    private static final int INDICATOR_DURATION = 250;

    public ColorStateList tabTextColors;
    public final GravityHost tabStrip;
    public boolean tabIndicatorFullWidth;
    public Drawable selectedIndicator;
    public TabIndicatorUtils tabIndicator = new TabIndicatorUtils();
    // 0 bottom, 1 center, 2 top, 3 stretch (the tabIndicatorGravity enum).
    public int indicatorGravity;
    // 0 keeps the drawable's own color.
    public int selectedIndicatorColor;
    // 0 fill, 1 center, 2 start.
    public int tabGravity;
    // 0 scrollable, 1 fixed, 2 auto.
    public int mode;

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new GravityHost(this, context);
        // The strip is the scroll view's single child; tabs are added to the strip, not here.
        super.addView(tabStrip, 0, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0);
        int indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight, IntrinsicsShortcuts.A(3));
        selectedIndicatorColor = a.getColor(R.styleable.TabLayout_tabIndicatorColor, 0);
        selectedIndicator = a.getDrawable(R.styleable.TabLayout_tabIndicator);
        // The defaults are 1, fixed mode, and tab gravity 0, fill, so unstyled tabs share the
        // width equally.
        mode = a.getInt(R.styleable.TabLayout_tabMode, 1);
        tabGravity = a.getInt(R.styleable.TabLayout_tabGravity, 0);
        indicatorGravity = a.getInt(R.styleable.TabLayout_tabIndicatorGravity, 0);
        tabIndicatorFullWidth = a.getBoolean(R.styleable.TabLayout_tabIndicatorFullWidth, true);
        tabTextColors = a.getColorStateList(R.styleable.TabLayout_tabTextColor);
        int selectedTextColor = a.getColor(R.styleable.TabLayout_tabSelectedTextColor, 0);
        // Recycled after the last read; the array must not be used after this.
        a.recycle();
        if (tabTextColors == null) {
            tabTextColors = ColorStateList.valueOf(Color.GRAY);
        }
        if (selectedTextColor != 0) {
            // The selected set comes first because a ColorStateList uses the first set that
            // matches, and the empty set matches every state. Unselected tabs keep the default
            // color.
            tabTextColors = new ColorStateList(new int[][]{SELECTED_STATE_SET, EMPTY_STATE_SET},
                    new int[]{selectedTextColor, tabTextColors.getDefaultColor()});
        }
        // mutate so color changes made here do not reach other users of the same drawable.
        selectedIndicator = selectedIndicator != null ? selectedIndicator.mutate() : new GradientDrawable();
        // Left and right -1 hide the indicator until a tab is laid out; the bounds height is its height.
        selectedIndicator.setBounds(-1, 0, -1, indicatorHeight);
    }

    /** Adds a tab labelled text at the end; the first tab added becomes the selected one. */
    public TabView addTab(CharSequence text) {
        TabView tabView = new TabView(getContext());
        tabView.textView.setText(text);
        tabStrip.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The new tab gets the mode's width and weight before anything selects it.
        updateTabViews(true);
        // Only the first tab is selected automatically; later tabs leave the selection as it is.
        if (tabStrip.getChildCount() == 1) {
            selectTab(0);
        }
        return tabView;
    }

    public int getSelectedTabPosition() {
        for (int index = 0; index < tabStrip.getChildCount(); index++) {
            if (tabStrip.getChildAt(index).isSelected()) {
                return index;
            }
        }
        // -1 when no tab is selected, which includes an empty strip.
        return -1;
    }

    /** Selects the tab at position and slides the indicator to it (snaps before the first layout). */
    public void selectTab(int position) {
        // getChildAt returns null outside 0..count-1, so an out-of-range position changes nothing.
        if (tabStrip.getChildAt(position) == null) {
            return;
        }
        setSelectedTabView(position);
        // A slide in progress is stopped so it cannot overwrite the new target.
        if (tabStrip.indicatorAnimator != null) {
            tabStrip.indicatorAnimator.cancel();
        }
        // Slides only once laid out and after the indicator has a tab; otherwise the tab widths
        // are unknown, so it snaps.
        if (isLaidOut() && tabStrip.selectedIndex != -1) {
            tabStrip.moveIndicatorTo(position, true, INDICATOR_DURATION);
        } else {
            tabStrip.selectedIndex = position;
            tabStrip.positionIndicator();
            tabStrip.invalidate();
        }
    }

    /**
     * Follows a pager scroll: position is the tab on the left, positionOffset how far the pager
     * has moved toward the next one.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition) {
        // Example: position 2 with offset 0.6 rounds to 3, so tab 3 counts as selected while the
        // indicator sits 60% of the way from tab 2 to tab 3.
        int nearest = Math.round(position + positionOffset);
        // No tabs or a stale position gives an index outside the strip; nothing changes then.
        if (nearest < 0 || nearest >= tabStrip.getChildCount()) {
            return;
        }
        if (updateIndicatorPosition) {
            if (tabStrip.indicatorAnimator != null) {
                tabStrip.indicatorAnimator.cancel();
            }
            tabStrip.selectedIndex = nearest;
            tabStrip.interpolateIndicator(tabStrip.getChildAt(position), tabStrip.getChildAt(position + 1), positionOffset);
        }
        if (updateSelectedTabView) {
            setSelectedTabView(nearest);
        }
    }

    private void setSelectedTabView(int position) {
        for (int index = 0; index < tabStrip.getChildCount(); index++) {
            tabStrip.getChildAt(index).setSelected(index == position);
        }
    }

    /** Sizes the tab views for the mode and gravity: fixed tabs under fill gravity share the width. */
    public void updateTabViews(boolean requestLayout) {
        // Example: three fixed tabs in a 360px strip each get width 0 and weight 1, so each ends
        // up 120px wide.
        boolean fill = mode == 1 && tabGravity == 0;
        // Only center gravity (1) centers the tabs; fill and start both align them to the start.
        tabStrip.setGravity(tabGravity == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int index = 0; index < tabStrip.getChildCount(); index++) {
            View child = tabStrip.getChildAt(index);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.width = fill ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = fill ? 1.0f : 0.0f;
            if (requestLayout) {
                child.requestLayout();
            }
        }
    }

    /** One tab: its label, colored by the selected state; a tap selects it. */
    public final class TabView extends LinearLayout {
        public final TextView textView;

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setPadding(IntrinsicsShortcuts.A(12), 0, IntrinsicsShortcuts.A(12), 0);
            setMinimumHeight(IntrinsicsShortcuts.A(48));
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(tabTextColors);
            textView.addOnLayoutChangeListener(new TabViewLayoutListener(this, textView));
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The index is looked up at click time, so it stays correct after tabs are inserted
            // before this one.
            setOnClickListener(view -> selectTab(tabStrip.indexOfChild(this)));
        }

        public int getContentWidth() {
            return textView.getWidth();
        }

        public int getContentHeight() {
            return textView.getHeight();
        }

        // A label that changes size moves a content-wide indicator under the selected tab.
        public void onViewLayoutChanged(View view) {
            // While a slide runs the animator moves the indicator, so repositioning here would
            // make it jump.
            boolean sliding = tabStrip.indicatorAnimator != null && tabStrip.indicatorAnimator.isRunning();
            if (isSelected() && !sliding) {
                tabStrip.positionIndicator();
                tabStrip.invalidate();
            }
        }
    }
}
