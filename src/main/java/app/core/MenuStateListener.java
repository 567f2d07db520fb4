/*
 * A callback pair told when a MenuBuilder opens or closes, along with its anchor view holder.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuStateListener {
    void onMenuOpened(MenuBuilder menu, ActionViewHolder anchorView);

    void onMenuClosed(MenuBuilder menu, ActionViewHolder anchorView);
}
