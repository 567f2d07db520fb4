package app.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Callback of a menu: an item was selected (true when handled) or the menu's mode changed.
 */
public interface MenuSelectionCallback {
    /**
     * Returns true only when the selection was handled here.
     */
    boolean i(MenuBuilder menu, MenuItem item);

    void r(MenuBuilder menu);
}
