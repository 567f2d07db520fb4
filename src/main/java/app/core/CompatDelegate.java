package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;

/**
 * The app-compat delegate's action-mode state: the window and its sub-decor, the running mode,
 * the bar view that shows it (in a popup when the layout has no place for it), the queued popup
 * show and the bar's fade.
 */
public final class CompatDelegate {
    public Window window;
    public ViewGroup subDecor;
    public CompatActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public PropertyAnimator fadeAnimation;
    // Ends the mode on a back press while enabled; held by the activity's back dispatcher.
    public OnBackPressedCallback backCallback;

    /**
     * Tells the back dispatcher whether a back press now has a mode to end.
     */
    public void updateBackCallback() {
        if (this.backCallback != null) {
            this.backCallback.setEnabled(this.actionMode != null);
        }
    }
}
