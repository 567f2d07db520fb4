package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Draws one kind of item of a ViewRendererAdapter: makes the row view and fills it with an item.
 */
public abstract class ViewRenderer<T> {
    /**
     * Called once per holder; the view is reused for many items.
     */
    public abstract View createView(ViewGroup parent);

    /**
     * This must set every field, since the view may still show an earlier item.
     */
    public abstract void bindView(View view, T item);
}
