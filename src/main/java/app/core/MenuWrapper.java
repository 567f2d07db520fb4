package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The platform Menu handed to action-mode callbacks for a support menu. The items live in the
 * platform's own menu model; every change is reported to the support menu, so its owner
 * re-lays out its action items.
 */
public final class MenuWrapper extends com.android.internal.view.menu.MenuBuilder {
    public final MenuBuilder menu;

    public MenuWrapper(Context context, MenuBuilder menu) {
        super(context);
        this.menu = menu;
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        // The platform model updates first, so the support menu sees the changed items; a null
        // menu is not notified.
        super.onItemsChanged(structureChanged);
        if (this.menu != null) {
            this.menu.onItemsChanged(structureChanged);
        }
    }
}
