/*
 * Keeps an advantage row's binding, whose root is the holder's item view, so binders reach its
 * views directly.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one advantage row.
 */
public final class PremiumAdvantageViewHolder extends RecyclerView.ViewHolder {
    public final AdvantageItemBinding binding;

    public PremiumAdvantageViewHolder(AdvantageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
