// Stand-in for androidx.appcompat.view.menu.MenuBuilder (appcompat 1.7), the model behind toolbar,
// action-mode and popup menus. It keeps the short member names the app's minified copies call:
// h (action items stale), c (close) and q (performItemAction). No presenters are attached to the
// stand-in, so closing and item changes only update its own state.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;

public class MenuBuilder {
    // Same values as appcompat's flags for q.
    public static final int FLAG_PERFORM_NO_CLOSE = 1;
    public static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;

    public final Context context;
    // Action items must be sorted again before the next layout.
    public boolean h;
    // The visible item list must be rebuilt (set by every change).
    public boolean itemsStale = true;
    // Guards against a presenter closing the menu again while it is being closed.
    private boolean closing;
    public boolean closed;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public void onItemsChanged(boolean structureChanged) {
        this.itemsStale = true;
        if (structureChanged) {
            this.h = true;
        }
    }

    /** Closes the menu; allMenus also closes the menus this one was opened from. */
    public final void c(boolean allMenus) {
        if (this.closing) {
            return;
        }
        this.closing = true;
        this.closed = true;
        this.closing = false;
    }

    /**
     * Runs the item's action and closes the menu as the flags say; returns whether the item
     * (or its action provider) handled it.
     */
    public boolean q(MenuItem item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        ActionProvider provider = item.getActionProvider();
        // Only the action provider runs here; appcompat also tries the click listener, menu
        // callback and intent, and expands collapsible action views.
        boolean invoked = provider != null && provider.onPerformDefaultAction();
        boolean providerHasSubMenu = provider != null && provider.hasSubMenu();
        if (item.hasSubMenu() || providerHasSubMenu) {
            if ((flags & FLAG_KEEP_OPEN_ON_SUBMENU_OPENED) == 0) {
                c(false);
            }
            if (providerHasSubMenu && item.hasSubMenu()) {
                provider.onPrepareSubMenu(item.getSubMenu());
            }
            // No presenter takes the submenu, so an unhandled item closes every menu.
            if (!invoked) {
                c(true);
            }
        } else if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            c(true);
        }
        return invoked;
    }
}
