package app.core;

import android.view.View;

/**
 * Base view holder that only forwards the item view.
 */
public abstract class ItemViewHolder2 extends androidx.recyclerview.widget.o {
    public ItemViewHolder2(View view) {
        super(view);
    }
}
