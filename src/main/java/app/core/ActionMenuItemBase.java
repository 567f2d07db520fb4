package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A submenu: the menu one item of a parent menu opens. Its own changes are its own;
 * MenuPresenterView also passes them up to the parent.
 */
public class ActionMenuItemBase extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final ActionViewHolder item;

    /**
     * The submenu keeps its own MenuBuilder state; parentMenu and item only point back at what
     * opened it.
     */
    public ActionMenuItemBase(Context context, MenuBuilder parentMenu, ActionViewHolder item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
