/*
 * Binding implementation that only holds a RecyclerView reference and adds no behaviour.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolderRef implements Binding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerViewHolderRef(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
