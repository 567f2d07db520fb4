// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager (recyclerview 1.3), under
// the short name `j` of the app's Java copies; RecyclerView.LayoutManager extends it. RecyclerView
// asks it for the arrangement (orientation, spans) and does the measuring and placing itself.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class j {
    RecyclerView recyclerView;

    // The arrangement RecyclerView lays items out with: a single vertical column by default.
    int layoutOrientation() {
        return RecyclerView.VERTICAL;
    }

    int layoutSpanCount() {
        return 1;
    }

    int layoutSpanSize(int position) {
        return 1;
    }

    boolean layoutReversed() {
        return false;
    }

    public final int getChildCount() {
        return recyclerView != null ? recyclerView.getChildCount() : 0;
    }

    public final View getChildAt(int index) {
        return recyclerView != null ? recyclerView.getChildAt(index) : null;
    }

    public final int getPosition(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }

    public final int getLayoutDirection() {
        return recyclerView != null ? recyclerView.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
    }

    public void requestLayout() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.jumpToPosition(position);
        }
    }

    /** smoothScrollToPosition(RecyclerView, State, int) under its R8 name, without the state. */
    public void G0(RecyclerView recyclerView, int position) {
        // Unlike the library's default, which only logs an error, this stub really scrolls toward
        // the position.
        RecyclerView.SmoothScroller scroller = new RecyclerView.SmoothScroller() {
        };
        scroller.targetPosition = position;
        startSmoothScroll(scroller);
    }

    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.runSmoothScroller(smoothScroller);
    }

    void onAttached(RecyclerView view) {
        recyclerView = view;
    }

    void onDetached() {
        recyclerView = null;
    }

}
