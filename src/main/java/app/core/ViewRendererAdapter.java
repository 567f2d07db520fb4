package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter whose rows are drawn by renderers registered per view type. Every item is of
 * the first registered type unless items say otherwise by being a type index (an Integer) — the
 * screens that use it show one kind of row.
 */
public final class ViewRendererAdapter extends RecyclerView.Adapter<ViewRendererAdapter.Holder> {
    /**
     * Keys are view types. SparseArray keeps keys sorted, so keyAt(0) is the smallest registered
     * type.
     */
    public final SparseArray renderers = new SparseArray();
    public final ArrayList items = new ArrayList();

    /** Shows the items as they are now. */
    public final void refresh() {
        // Redraws every row with no change animations, so call it after each edit of items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the smallest registered type. With no renderers this is 0, and
        // creating a holder then throws.
        return this.renderers.size() == 0 ? 0 : this.renderers.keyAt(0);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewRenderer renderer = (ViewRenderer) this.renderers.get(viewType);
        if (renderer == null) {
            // Fails early, rather than leaving an empty row for a type nobody registered.
            throw new IllegalStateException("No ViewRenderer for type " + viewType);
        }
        return new Holder(renderer.createView(parent), renderer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder rendererHolder = (Holder) holder;
        // The item is read at bind time, so items must match what the last refresh reported.
        rendererHolder.renderer.bindView(rendererHolder.itemView, this.items.get(position));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewRenderer renderer;

        public Holder(View itemView, ViewRenderer renderer) {
            super(itemView);
            this.renderer = renderer;
        }
    }
}
