/*
 * Base for RecyclerView scroll callbacks: subclasses must handle scroll deltas, while state
 * changes do nothing by default.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {

    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
