/*
 * Passes every overridden KeyBehaviorHandler call straight to a single WindowInsetsController,
 * obtained from a Window or supplied directly. No state other than that controller is consulted.
 * Each appearance setter touches one flag and keeps the rest of the bar appearance unchanged.
 */
package app.core;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * System bar control from API 35, through the platform's WindowInsetsController:
 * isSelected/setSelected read and set light status bar icons, setChecked light navigation bar
 * icons, notifyChanged shows the system bars and clear hides them.
 */
public final class Impl35 extends KeyBehaviorHandler {
    public final Window window;
    public final WindowInsetsController controller;
    public final OptionalAdapter keyboardController;

    public Impl35(Window window, OptionalAdapter keyboardController) {
        // Needs a non-null window, because its insets controller is read immediately.
        this(window, window.getInsetsController(), keyboardController);
    }

    public Impl35(WindowInsetsController controller, OptionalAdapter keyboardController) {
        // Stores no window; the overridden methods use only the controller, so this form works the
        // same.
        this(null, controller, keyboardController);
    }

    private Impl35(Window window, WindowInsetsController controller, OptionalAdapter keyboardController) {
        this.window = window;
        this.controller = controller;
        this.keyboardController = keyboardController;
    }

    @Override
    public void notifyChanged() {
        controller.show(WindowInsets.Type.systemBars());
    }

    @Override
    public boolean isSelected() {
        return (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public void setSelected(boolean selected) {
        controller.setSystemBarsAppearance(selected ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setChecked(boolean checked) {
        // The mask in the second argument limits the change to the light-navigation-bars flag:
        // true turns it on, and false clears only that bit.
        controller.setSystemBarsAppearance(checked ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Override
    public void clear() {
        controller.hide(WindowInsets.Type.systemBars());
    }
}
