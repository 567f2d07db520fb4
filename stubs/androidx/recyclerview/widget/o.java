// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview 1.3), under the
// short name `o` that R8 gave it in the app's copies; RecyclerView.ViewHolder extends it.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o {
    // `a` is the obfuscated name of itemView; both point at the same view.
    public final View a;
    public final View itemView;
    int position = RecyclerView.NO_POSITION;
    int itemViewType = -1;
    boolean ignore;

    public o(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
        this.itemView = itemView;
    }

    /** The adapter position this holder is bound to, or NO_POSITION once it left the list. */
    public final int b() {
        return position;
    }

    /** True while the holder must not be touched by layout or animations (shouldIgnore). */
    public final boolean r() {
        return ignore;
    }

    public final int getBindingAdapterPosition() {
        // Returns the stored field, skipping the library's checks for pending adapter updates.
        return position;
    }

    public final int getItemViewType() {
        return itemViewType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + position
                + " type=" + itemViewType + "}";
    }
}
