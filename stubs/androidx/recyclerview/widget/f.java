// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview 1.3), under the
// short name `f` that the app's Java copies extend. The R8 names (a = getItemCount, b = getItemId,
// c = getItemViewType, e = onBindViewHolder, f = onBindViewHolder with payloads,
// g = onCreateViewHolder, h = onViewRecycled) are what RecyclerView calls; each falls through to
// the readable name, so a subclass may override either form. onBindViewHolder/onViewRecycled also
// exist typed with RecyclerView.ViewHolder, the form the Kotlin adapters override.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class f {
    private final ArrayList<RecyclerView> observers = new ArrayList<>();
    // Guards the a()/getItemCount() pair: a subclass overrides one of them, and the other one
    // must reach it without recursing forever when neither is overridden.
    private boolean countingItems;

    public int a() {
        return getItemCount();
    }

    public int getItemCount() {
        if (countingItems) {
            throw new IllegalStateException(getClass().getName() + " overrides neither a() nor getItemCount()");
        }
        countingItems = true;
        try {
            return a();
        } finally {
            countingItems = false;
        }
    }

    public long b(int position) {
        return getItemId(position);
    }

    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return getItemViewType(position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public o g(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    /**
     * The library declares this abstract; here it throws, so a subclass that forgets it fails only
     * when a holder is first created.
     */
    public o onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " does not create view holders");
    }

    public void e(o holder, int position) {
        onBindViewHolder(holder, position);
    }

    public void f(o holder, int position, List payloads) {
        e(holder, position);
    }

    public void onBindViewHolder(o holder, int position) {
        if (holder instanceof RecyclerView.ViewHolder) {
            onBindViewHolder((RecyclerView.ViewHolder) holder, position);
            return;
        }
        throw new IllegalStateException(getClass().getName() + " does not bind " + holder);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new IllegalStateException(getClass().getName() + " does not bind view holders");
    }

    public void h(o holder) {
        onViewRecycled(holder);
    }

    public void onViewRecycled(o holder) {
        if (holder instanceof RecyclerView.ViewHolder) {
            onViewRecycled((RecyclerView.ViewHolder) holder);
        }
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    final void attach(RecyclerView recyclerView) {
        if (!observers.contains(recyclerView)) {
            observers.add(recyclerView);
            onAttachedToRecyclerView(recyclerView);
        }
    }

    final void detach(RecyclerView recyclerView) {
        if (observers.remove(recyclerView)) {
            onDetachedFromRecyclerView(recyclerView);
        }
    }

    public final void notifyDataSetChanged() {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onAdapterDataChanged(-1, 0, null);
        }
    }

    public final void notifyItemChanged(int position) {
        notifyItemRangeChanged(position, 1, null);
    }

    public final void notifyItemChanged(int position, Object payload) {
        notifyItemRangeChanged(position, 1, payload);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount, null);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onAdapterDataChanged(positionStart, itemCount, payload);
        }
    }

    // Structural changes move positions, so every observer rebinds all of its items.
    public final void notifyItemInserted(int position) {
        notifyDataSetChanged();
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        notifyDataSetChanged();
    }

    public final void notifyItemRemoved(int position) {
        notifyDataSetChanged();
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        notifyDataSetChanged();
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        notifyDataSetChanged();
    }

    static List<Object> noPayloads() {
        return Collections.emptyList();
    }
}
