/*
 * Single-method interface that is handed a MenuBuilder.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuBuilderCallback {
    void onMenuPrepared(MenuBuilder menu);
}
