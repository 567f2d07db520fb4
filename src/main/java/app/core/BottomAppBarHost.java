package app.core;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * A screen that shows a bottom app bar with a floating action button in its cradle.
 */
public final class BottomAppBarHost {
    /**
     * The bar whose cradle holds the floating action button.
     */
    public final BottomAppBar bottomAppBar;

    public BottomAppBarHost(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }
}
