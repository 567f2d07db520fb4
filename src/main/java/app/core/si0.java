package app.core;

import android.view.MenuItem;

/**
 * Toolbar menu click listener; true when the click was handled.
 */
public interface si0 {
    boolean onMenuItemClick(MenuItem item);
}
