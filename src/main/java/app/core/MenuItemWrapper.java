package app.core;

import android.view.MenuItem;

/**
 * An item of the support (AndroidX) menus; action-mode callbacks get it wrapped in an
 * ActionProviderOwner.
 */
public interface MenuItemWrapper extends MenuItem {
}
