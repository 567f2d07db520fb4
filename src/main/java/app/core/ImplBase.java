/*
 * Shows, hides and recolours the system bars by changing bits in the decor view's system UI
 * visibility and in the window's layout flags. Each decor change goes through setFlag, which
 * alters only the bits it is given, so these calls can come in any order without undoing one
 * another.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * System bar control below API 30, through the window's flags and the decor's visibility flags:
 * isSelected/setSelected read and set light status bar icons, setChecked light navigation bar
 * icons, notifyChanged shows the system bars and clear hides them.
 */
public final class ImplBase extends KeyBehaviorHandler {
    public final Window window;
    public final OptionalAdapter keyboardController;

    public ImplBase(Window window, OptionalAdapter keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    /**
     * With set true the bits in flag are ORed in, otherwise masked out. For example, with
     * LIGHT_STATUS_BAR on, clearing FULLSCREEN|HIDE_NAVIGATION leaves LIGHT_STATUS_BAR on.
     */
    private void setFlag(int flag, boolean set) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }

    @Override
    public void notifyChanged() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, false);
        // The window-level FLAG_FULLSCREEN also hides the status bar, so it is cleared along with
        // the decor bits.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean isSelected() {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            // Light bar icons need the window to draw the bar background itself. Passing false
            // leaves these window flags as they are.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, selected);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, checked);
    }

    @Override
    public void clear() {
        // Only the decor bits are set here; notifyChanged clears them together with the window
        // flag.
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
    }
}
