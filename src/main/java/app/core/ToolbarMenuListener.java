package app.core;

import android.widget.Toolbar;

/**
 * A toolbar's menu-item click listener, under the name the code-entry screens implement.
 */
public interface ToolbarMenuListener extends Toolbar.OnMenuItemClickListener {
}
