// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview 1.3): items in one
// vertical column or horizontal row, which RecyclerView measures, places and scrolls.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Unlike the library's LinearLayoutManager, which lays out and recycles child views itself, this
 * stub only reports its orientation and reversal, and RecyclerView places every item.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        this.reverseLayout = reverseLayout;
    }

    /** The R8 form of the constructor, whose unused context parameter was dropped. */
    public LinearLayoutManager(int orientation) {
        setOrientation(orientation);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        if (this.reverseLayout != reverseLayout) {
            this.reverseLayout = reverseLayout;
            requestLayout();
        }
    }

    @Override
    int layoutOrientation() {
        return orientation;
    }

    @Override
    boolean layoutReversed() {
        return reverseLayout;
    }
}
