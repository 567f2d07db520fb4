package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One open level of a cascading menu: the menu it shows.
 */
public final class Presenter {
    public final MenuBuilder menu;

    /**
     * One Presenter per open level. The menu is held by reference and not copied.
     */
    public Presenter(MenuBuilder menu) {
        this.menu = menu;
    }
}
