package app.core;

import android.content.Context;

/**
 * What a list adapter needs for one view type: the context its item views are inflated with and
 * the callback a tap on an item goes to.
 */
public final class ViewTypeBinding {
    public final Context context;
    public final ItemCallback callback;

    /**
     * Both fields are final, so a binding stays fixed once the adapter has it.
     */
    public ViewTypeBinding(Context context, ItemCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
