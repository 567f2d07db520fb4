package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * One row of the server list. A tap hands the row's list item to the adapter's selection
 * listener, which the server choice screen set.
 */
public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final VpnServerListAdapter adapter;
    public final ServerItemBinding viewBinding;

    public ServerViewHolder(VpnServerListAdapter adapter, ServerItemBinding viewBinding) {
        // The row's itemView is the binding's root LinearLayout.
        super(viewBinding.getRoot());
        this.adapter = adapter;
        this.viewBinding = viewBinding;
    }

    /**
     * The listener is typed on the server id, but the screen's handler reads the whole item (it
     * needs the server, not only its id), so the item is passed as is.
     */
    @SuppressWarnings("unchecked")
    public void listener(Object item) {
        ((Function1<Object, ?>) (Function1) this.adapter.getSelectionListener()).invoke(item);
    }

    /** A recycled row must not keep the previous server's click handler or flag. */
    public void cleanup() {
        // Both are reset so whatever binds the row next sets them fresh.
        this.itemView.setOnClickListener(null);
        this.viewBinding.imageIcon.setImageDrawable(null);
    }
}
