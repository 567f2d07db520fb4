package app.core;

import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.component.R;

/**
 * Toolbar menu of a two-factor setup step. The close item leaves the wizard: kind 1 (a step
 * after the authenticator-apps screen) pops back past that screen, which removes the whole setup
 * from the back stack; other kinds just go back.
 */
public final class NavigationClickLambdas implements Toolbar.OnMenuItemClickListener {
    public final Fragment fragment;
    public final int kind;

    public NavigationClickLambdas(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item returns false, so other handling can still take it.
        if (item.getItemId() != R.id.closeButton) {
            return false;
        }
        if (this.kind == 1) {
            // Inclusive pop, so the authenticator-apps screen is removed too and the screen before
            // it shows.
            NavHostFragment.findNavController(this.fragment).popBackStack(com.caltarex.profile.auth.twofactor.R.id.authenticatorAppsFragment, true);
        } else {
            // Pops only the top screen.
            NavHostFragment.findNavController(this.fragment).popBackStack();
        }
        return true;
    }
}
