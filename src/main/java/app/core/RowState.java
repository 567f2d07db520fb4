package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row prefetch task of a list, as SortComparator (kind 6) orders them: tasks with a list
 * first, then pinned (immediate) ones, then by position (the list's scroll speed, faster first)
 * and offset (distance to the row, nearer first).
 */
public final class RowState {
    /**
     * Null when the task has no list; such tasks sort after those that have one.
     */
    public RecyclerView recyclerView;
    public boolean pinned;
    public int position;
    public int offset;
}
