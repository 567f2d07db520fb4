package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Back on a screen: the screen's actions class gets it first (see ScreenActions; the web-page
 * modal goes back in the page's own history there); otherwise the screen closes. handles are the registrations of this callback with dispatchers, and
 * enabledChangedCallback is told when the callback is switched on or off.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final CopyOnWriteArrayList handles = new CopyOnWriteArrayList();
    public Function0 enabledChangedCallback;

    public BackPressedCallback(Fragment fragment) {
        // Starts enabled, so it takes back presses from the moment it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // True means the screen's actions handled back, and the screen stays open.
        if (ScreenActions.dispatch("onBackPressed", this.fragment, 0, null)) {
            return;
        }
        // Otherwise pops the fragment's navigation back stack, which closes this screen.
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }
}
