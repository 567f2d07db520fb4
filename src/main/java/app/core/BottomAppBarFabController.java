/*
 * Callback that keeps a BottomAppBarHost and, when alignFabCenter runs, only reads the host's
 * bottom app bar and checks that it is present, changing nothing.
 */
package app.core;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarFabController extends CallbackBase {

    public BottomAppBarFabController(BottomAppBarHost host) {
        this.host = host;
    }

    public final BottomAppBarHost host;

    @Override
    public final void alignFabCenter() {
        BottomAppBar bottomAppBar = host.bottomAppBar;
        // Fails when the host has no bar attached.
        bottomAppBar.getClass();
    }
}
