package app.core;

import android.view.View;

/**
 * Click listener of a list row; kind 5 hands the row's feature item to the adapter's callback
 * (VpnFeatureAdapter).
 */
public final class FeatureClickLambda implements View.OnClickListener {
    public final int kind;
    public final ItemCallback callback;
    public final Object item;

    public FeatureClickLambda(int kind, ItemCallback callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    /**
     * The clicked view is not read; the item was bound when this listener was made.
     */
    @Override
    public void onClick(View view) {
        // Only kind 5 reaches the callback; a click on a listener of any other kind does nothing.
        switch (this.kind) {
            case 5:
                this.callback.invoke(this.item);
                return;
            default:
                return;
        }
    }
}
