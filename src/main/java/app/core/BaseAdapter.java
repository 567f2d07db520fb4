package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter over one submitted item source: a List, or an ItemSnapshot of one. A submitted list
 * is compared with the shown one through the adapter's ItemDiff when it has one, so only changed
 * rows are rebound; without one every row is.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter {
    /** Compares rows of an old and a new list. */
    public interface ItemDiff {
        boolean areItemsTheSame(Object oldItem, Object newItem);

        boolean areContentsTheSame(Object oldItem, Object newItem);
    }

    // The diff callback, or the context holder some adapters are built with (then no diffing).
    public final Object diffCallback;
    /**
     * Starts empty, so getItemCount is 0 before anything is submitted.
     */
    public Object items = new ItemSnapshot(Collections.emptyList());

    public BaseAdapter() {
        this(null);
    }

    public BaseAdapter(Object diffCallback) {
        this.diffCallback = diffCallback;
    }

    // Kotlin adapters read the source as itemSource.
    public final Object getItemSource() {
        return items;
    }

    public static List listOf(Object source) {
        if (source instanceof ItemSnapshot) {
            return ((ItemSnapshot) source).items;
        }
        if (source instanceof List) {
            return (List) source;
        }
        // Anything else, null included, counts as an empty list.
        return Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return listOf(items).size();
    }

    public final void submitList(List list) {
        // A null list is shown as an empty one.
        submit(new ItemSnapshot(list == null ? Collections.emptyList() : list));
    }

    public final void submit(Object source) {
        List old = listOf(items);
        // items changes before any notify, so the rows rebind from the new source.
        this.items = source;
        List fresh = listOf(source);
        // With no ItemDiff or a different length, every row rebinds; per-row diffing only pairs
        // lists of equal size. For example, 3 rows becoming 4 redraws all.
        if (!(diffCallback instanceof ItemDiff) || old.size() != fresh.size()) {
            notifyDataSetChanged();
            return;
        }
        ItemDiff diff = (ItemDiff) diffCallback;
        for (int i = 0; i < fresh.size(); i++) {
            Object before = old.get(i);
            Object after = fresh.get(i);
            // A row now holding a different item makes the positions meaningless, so the whole
            // list rebinds.
            if (!diff.areItemsTheSame(before, after)) {
                notifyDataSetChanged();
                return;
            }
            if (!diff.areContentsTheSame(before, after)) {
                // Same item with changed contents: only this row is rebound.
                notifyItemChanged(i);
            }
        }
    }
}
