// Stand-in for androidx.viewpager.widget.PagerTitleStrip (viewpager 1.0): a strip inside a
// ViewPager that shows the titles of the previous, current and next page and slides them with the
// pager's scrolling. TitleStripPagerObserver (app.core) drives it; e is the pager, j the last
// known scroll offset, a/b/c the adapter swap, text update and text placement.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.TitleStripPagerObserver;

public class PagerTitleStrip extends ViewGroup {
    public ViewPager e;
    public float j = -1f;
    final TextView prevText;
    final TextView currText;
    final TextView nextText;
    private final TitleStripPagerObserver observer = new TitleStripPagerObserver(this);
    private PagerAdapter watchedAdapter;
    private int lastKnownCurrentPage = -1;
    private final int textSpacing;

    public PagerTitleStrip(Context context) {
        this(context, null);
    }

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The titles keep TextView defaults here; androidx makes them single-line and ellipsized
        // and draws the side titles at reduced alpha.
        addView(prevText = new TextView(context));
        addView(currText = new TextView(context));
        addView(nextText = new TextView(context));
        textSpacing = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!(getParent() instanceof ViewPager)) {
            throw new IllegalStateException("PagerTitleStrip must be a direct child of a ViewPager.");
        }
        e = (ViewPager) getParent();
        e.addOnPageChangeListener(observer);
        e.addOnAdapterChangeListener(observer);
        a(watchedAdapter, e.getAdapter());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (e != null) {
            a(e.getAdapter(), null);
            e.removeOnPageChangeListener(observer);
            e.removeOnAdapterChangeListener(observer);
            e = null;
        }
    }

    /** The pager's adapter changed: watch the new one's data and show its titles. */
    public void a(PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(observer);
            watchedAdapter = null;
        }
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(observer);
            watchedAdapter = newAdapter;
        }
        if (e != null) {
            lastKnownCurrentPage = -1;
            j = -1f;
            b(e.getCurrentItem(), newAdapter);
            requestLayout();
        }
    }

    /** Shows the titles around the current page. */
    public void b(int currentItem, PagerAdapter adapter) {
        int count = adapter != null ? adapter.getCount() : 0;
        prevText.setText(adapter != null && currentItem >= 1 ? adapter.getPageTitle(currentItem - 1) : null);
        currText.setText(adapter != null && currentItem < count ? adapter.getPageTitle(currentItem) : null);
        nextText.setText(adapter != null && currentItem + 1 < count ? adapter.getPageTitle(currentItem + 1) : null);
        lastKnownCurrentPage = currentItem;
        requestLayout();
    }

    /** Places the titles for a scroll of offset past the given page. */
    public void c(int position, float offset, boolean force) {
        if (position != lastKnownCurrentPage) {
            b(position, e.getAdapter());
        } else if (!force && offset == j) {
            return;
        }
        j = offset;
        int width = getWidth();
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        float currOffset = offset + 0.5f;
        if (currOffset > 1f) {
            currOffset -= 1f;
        }
        int currCenter = width - getPaddingRight() - (int) (contentWidth * currOffset) - contentWidth / 2;
        int currLeft = currCenter - currText.getMeasuredWidth() / 2;
        int prevLeft = Math.min(getPaddingLeft(), currLeft - textSpacing - prevText.getMeasuredWidth());
        int nextLeft = Math.max(width - getPaddingRight() - nextText.getMeasuredWidth(),
                currLeft + currText.getMeasuredWidth() + textSpacing);
        place(prevText, prevLeft);
        place(currText, currLeft);
        place(nextText, nextLeft);
    }

    private void place(TextView text, int left) {
        // Titles always sit at the top padding here, while androidx places them by the strip's
        // gravity, which defaults to the bottom.
        int top = getPaddingTop();
        text.layout(left, top, left + text.getMeasuredWidth(), top + text.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any width mode is accepted here; androidx throws IllegalStateException unless the width
        // is measured exactly.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec((int) (width * 0.8f), MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int textHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            textHeight = Math.max(textHeight, child.getMeasuredHeight());
        }
        int height = resolveSize(textHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (e != null) {
            c(e.getCurrentItem(), j >= 0f ? j : 0f, true);
        }
    }
}
