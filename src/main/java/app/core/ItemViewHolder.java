/*
 * Holds the icon, title and subtitle views of one item and exposes them as an ItemBinding; the
 * references are fixed at construction.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder implements ItemBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public ItemViewHolder(ImageView icon, TextView title, TextView subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
