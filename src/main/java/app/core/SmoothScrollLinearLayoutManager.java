/*
 * Replaces G0 so that the given position is reached by a PositionSmoothScroller built from the
 * RecyclerView's context.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 100.0f;

    public SmoothScrollLinearLayoutManager(int i) {
        super(i);
    }

    @Override
    public final void G0(RecyclerView recyclerView, int i) {
        PositionSmoothScroller scroller = new PositionSmoothScroller(recyclerView.getContext());
        // The target must be set before startSmoothScroll, which begins the scroll toward it.
        scroller.targetPosition = i;
        this.startSmoothScroll(scroller);
    }
}
