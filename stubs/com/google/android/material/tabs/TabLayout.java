// Stand-in for com.google.android.material.tabs.TabLayout (material 1.12): a horizontally
// scrolling strip of tabs (from TabItem children or addTab) with a selected-tab indicator; a tap
// selects a tab and tells the selected listeners. Fields keep the R8 names that the app's copy of
// the indicator strip reads: e = indicator position, s = indicator drawable, D = mode,
// F = indicator gravity, G = tab gravity, M = indicator interpolator, N = animation interpolator,
// b0 = indicator animation mode, o(boolean) = updateTabViews.
package com.google.android.material.tabs;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 2;
    public static final int INDICATOR_GRAVITY_BOTTOM = 0;
    public static final int INDICATOR_GRAVITY_CENTER = 1;
    public static final int INDICATOR_GRAVITY_TOP = 2;
    public static final int INDICATOR_GRAVITY_STRETCH = 3;

    /** The listeners told about selection changes, in the order they were added. */
    public final ArrayList<BaseOnTabSelectedListener> selectedListeners = new ArrayList<>();
    /** indicatorPosition: the tab the indicator was last moved to, -1 before the first layout. */
    public int e = -1;
    /** tabSelectedIndicator. */
    public Drawable s;
    /** mode. */
    public int D;
    /** tabIndicatorGravity. */
    public int F;
    /** tabGravity. */
    public int G;
    /** tabIndicatorInterpolator. */
    public a M = new a();
    /** tabIndicatorTimeInterpolator. */
    public TimeInterpolator N = new DecelerateInterpolator();
    /** tabIndicatorAnimationMode. */
    public int b0;

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final SlidingTabIndicator strip;
    private Tab selectedTab;
    private ColorStateList tabTextColors;
    private boolean tabIndicatorFullWidth = true;
    private int indicatorHeight;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tabStyle);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new SlidingTabIndicator(context);
        super.addView(strip, 0, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight, Math.round(3 * density));
        int indicatorColor = a.getColor(R.styleable.TabLayout_tabIndicatorColor, 0xFF6750A4);
        Drawable indicator = a.getDrawable(R.styleable.TabLayout_tabIndicator);
        D = a.getInt(R.styleable.TabLayout_tabMode, MODE_FIXED);
        G = a.getInt(R.styleable.TabLayout_tabGravity, GRAVITY_FILL);
        F = a.getInt(R.styleable.TabLayout_tabIndicatorGravity, INDICATOR_GRAVITY_BOTTOM);
        tabIndicatorFullWidth = a.getBoolean(R.styleable.TabLayout_tabIndicatorFullWidth, true);
        tabTextColors = a.getColorStateList(R.styleable.TabLayout_tabTextColor);
        int selectedColor = a.getColor(R.styleable.TabLayout_tabSelectedTextColor, 0);
        a.recycle();
        if (tabTextColors == null) {
            tabTextColors = ColorStateList.valueOf(Color.GRAY);
        }
        if (selectedColor != 0) {
            tabTextColors = new ColorStateList(new int[][]{View.SELECTED_STATE_SET, View.EMPTY_STATE_SET},
                    new int[]{selectedColor, tabTextColors.getDefaultColor()});
        }
        if (indicator == null) {
            GradientDrawable bar = new GradientDrawable();
            bar.setShape(GradientDrawable.RECTANGLE);
            indicator = bar;
        }
        s = indicator.mutate();
        s.setTint(indicatorColor);
        s.setBounds(-1, 0, -1, indicatorHeight);
        o(true);
    }

    // TabItem children of the layout XML become tabs; every addView form ends up here.
    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        // A child that is not a TabItem goes to HorizontalScrollView, which throws
        // IllegalStateException because the strip is already its one child; Material throws
        // IllegalArgumentException for such a child.
        if (child instanceof TabItem) {
            addTabFromItem((TabItem) child);
            return;
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            addTabFromItem((TabItem) child);
            return;
        }
        super.addView(child, index, params);
    }

    private void addTabFromItem(TabItem item) {
        Tab tab = newTab();
        tab.setText(item.text);
        tab.setIcon(item.icon);
        if (item.getContentDescription() != null) {
            tab.setContentDescription(item.getContentDescription());
        }
        addTab(tab);
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o(true);
        if (setSelected) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(current);
                }
            }
            return;
        }
        int from = current != null ? current.position : -1;
        selectedTab = tab;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(tabs.get(i) == tab);
        }
        if (tab != null) {
            strip.animateIndicatorTo(from, tab.position);
            scrollToTab(tab.position);
        }
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(int position) {
        View tabView = strip.getChildAt(position);
        if (tabView != null && getWidth() > 0) {
            // Centers the tab by its left edge only, unlike Material, which mirrors the scroll
            // position for right-to-left layouts.
            int target = tabView.getLeft() + tabView.getWidth() / 2 - getWidth() / 2;
            smoothScrollTo(Math.max(0, target), 0);
        }
    }

    public Drawable getTabSelectedIndicator() {
        return s;
    }

    public boolean isTabIndicatorFullWidth() {
        return tabIndicatorFullWidth;
    }

    /** updateTabViews: sizes the tab views for the mode and gravity (fixed tabs share the width). */
    public void o(boolean requestLayout) {
        // MODE_AUTO gets the scrollable layout here, unlike Material, which lays auto tabs out as
        // fixed when they fit and scrollable when they don't.
        boolean fill = D == MODE_FIXED && G == GRAVITY_FILL;
        strip.setGravity(G == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            lp.width = fill ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = fill ? 1f : 0f;
            if (requestLayout) {
                child.requestLayout();
            }
        }
        if (strip.getLayoutParams() != null) {
            strip.getLayoutParams().width = D == MODE_FIXED ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /** The strip of tab views that also draws the indicator under the selected one. */
    private final class SlidingTabIndicator extends LinearLayout {
        private ValueAnimator animator;

        SlidingTabIndicator(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        void animateIndicatorTo(int from, int to) {
            if (animator != null) {
                animator.cancel();
            }
            View start = getChildAt(from);
            View end = getChildAt(to);
            e = to;
            if (start == null || end == null || !isLaidOut()) {
                moveIndicatorTo(to);
                return;
            }
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(N);
            // A fixed 250 ms, unlike Material, which reads the duration from the
            // tabIndicatorAnimationDuration attribute.
            animator.setDuration(250);
            animator.addUpdateListener(anim -> {
                M.b(TabLayout.this, start, end, anim.getAnimatedFraction(), s);
                postInvalidateOnAnimation();
            });
            animator.start();
        }

        void moveIndicatorTo(int position) {
            View child = getChildAt(position);
            if (child == null || child.getWidth() <= 0) {
                s.setBounds(-1, s.getBounds().top, -1, s.getBounds().bottom);
            } else {
                android.graphics.RectF bounds = a.a(TabLayout.this, child);
                s.setBounds((int) bounds.left, s.getBounds().top, (int) bounds.right, s.getBounds().bottom);
            }
            invalidate();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (animator == null || !animator.isRunning()) {
                if (e == -1) {
                    e = getSelectedTabPosition();
                }
                moveIndicatorTo(e);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            int height = indicatorHeight;
            int top;
            int bottom;
            switch (F) {
                case INDICATOR_GRAVITY_CENTER:
                    top = (getHeight() - height) / 2;
                    bottom = top + height;
                    break;
                case INDICATOR_GRAVITY_TOP:
                    top = 0;
                    bottom = height;
                    break;
                case INDICATOR_GRAVITY_STRETCH:
                    top = 0;
                    bottom = getHeight();
                    break;
                default:
                    top = getHeight() - height;
                    bottom = getHeight();
                    break;
            }
            if (s.getBounds().width() > 0) {
                android.graphics.Rect bounds = s.getBounds();
                s.setBounds(bounds.left, top, bounds.right, bottom);
                s.draw(canvas);
            }
            super.draw(canvas);
        }
    }

    /** One tab: its text, icon and position in the layout. */
    public static class Tab {
        public int position = -1;
        public TabLayout parent;
        public TabView view;
        private CharSequence text;
        private Drawable icon;
        private CharSequence contentDescription;
        private Object tag;

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setContentDescription(CharSequence contentDescription) {
            this.contentDescription = contentDescription;
            if (view != null) {
                view.setContentDescription(contentDescription);
            }
            return this;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }
    }

    /** The view of one tab: icon above text, colored by the selected state. */
    public final class TabView extends LinearLayout {
        public final Tab tab;
        public final TextView textView;
        public final ImageView iconView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            // Fixed 12dp side padding, unlike Material, which takes it from the tabPaddingStart
            // and tabPaddingEnd attributes.
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
            setMinimumHeight(Math.round(48 * getResources().getDisplayMetrics().density));
            setClickable(true);
            setFocusable(true);
            iconView = new ImageView(context);
            iconView.setVisibility(GONE);
            addView(iconView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView = new TextView(context);
            // Fixed 14sp text, unlike Material, which styles the text from tabTextAppearance.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(2);
            textView.setTextColor(tabTextColors);
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Selection hangs on this click listener, so a caller that sets its own listener on
            // the tab view stops taps from selecting; Material selects from the tab view's
            // performClick, so a listener set there does not stop selection.
            setOnClickListener(v -> tab.select());
        }

        void update() {
            textView.setText(tab.getText());
            textView.setVisibility(tab.getText() != null ? VISIBLE : GONE);
            iconView.setImageDrawable(tab.getIcon());
            iconView.setVisibility(tab.getIcon() != null ? VISIBLE : GONE);
        }

        int getContentWidth() {
            int width = 0;
            if (textView.getVisibility() == VISIBLE) {
                width = Math.max(width, textView.getWidth());
            }
            if (iconView.getVisibility() == VISIBLE) {
                width = Math.max(width, iconView.getWidth());
            }
            return width;
        }
    }

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }
}
