/*
 * Lets a caller give a host its menu, window callback and title, and signal that the menu is
 * prepared.
 */
package app.core;

import android.view.Menu;
import android.view.Window;

public interface MenuHost {
    void setMenu(Menu menu, MenuEntry menuEntry);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
