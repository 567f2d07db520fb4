/*
 * Adapts a platform ActionProvider to the AndroidX ActionProvider and listens for the platform
 * provider's visibility changes. When a change arrives, the menu held in actionProviderRef is
 * flagged and refreshed.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ActionProvider;

public final class MenuActionProviderWrapper extends ActionProvider implements android.view.ActionProvider.VisibilityListener {

    public final ActionProviderOwner owner;
    public final android.view.ActionProvider delegate;
    public OptionalAdapter actionProviderRef;

    public MenuActionProviderWrapper(
        final ActionProviderOwner owner,
        final Context context,
        final android.view.ActionProvider delegate
    ) {
        super(context);
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onActionProviderVisibilityChanged(final boolean isVisible) {
        // Nothing happens until actionProviderRef is assigned. The code below assumes its value is
        // an ActionViewHolder.
        final OptionalAdapter ref = actionProviderRef;
        if (ref != null) {
            // Marks the owning menu's items as stale and refreshes it.
            final MenuBuilder menu = ((ActionViewHolder) ref.value).menu;
            menu.h = true;
            menu.onItemsChanged(true);
        }
    }
}
