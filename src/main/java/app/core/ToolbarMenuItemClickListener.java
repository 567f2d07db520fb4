package app.core;

import android.view.MenuItem;

/**
 * Toolbar menu click listener; true when the click was handled.
 */
public interface ToolbarMenuItemClickListener {
    /**
     * True means handled; false lets the menu handle the click another way.
     */
    boolean onMenuItemClick(MenuItem item);
}
