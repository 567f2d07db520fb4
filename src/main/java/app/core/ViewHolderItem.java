/*
 * View holder that adds nothing to BaseViewHolder and only passes the item view to the superclass
 * constructor.
 */
package app.core;

import android.view.View;

public final class ViewHolderItem extends BaseViewHolder {
    public ViewHolderItem(View view) {
        super(view);
    }
}
