/*
 * Menu item subclass built from a context, a menu builder and an action view holder, which changes
 * its onItemsChanged behaviour.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuPresenterView extends ActionMenuItemBase {
    // Changes are passed on to the parent menu as well.
    @Override
    public final void onItemsChanged(boolean changed) {
        // Local handling runs first, so the parent is notified after this menu has updated.
        super.onItemsChanged(changed);
        this.parentMenu.onItemsChanged(changed);
    }

    public MenuPresenterView(Context context, MenuBuilder menuBuilder, ActionViewHolder actionViewHolder) {
        super(context, menuBuilder, actionViewHolder);
    }
}
