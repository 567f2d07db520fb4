package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one VpnFeatureAdapter row, keeping the row's binding.
 */
public final class VpnFeatureViewHolder extends RecyclerView.ViewHolder {
    public final VpnFeatureBinding binding;

    public VpnFeatureViewHolder(VpnFeatureBinding binding) {
        // The card root becomes the holder's itemView, which the RecyclerView recycles along with
        // this binding.
        super(binding.rootView);
        this.binding = binding;
    }
}
