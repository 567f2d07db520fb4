package app.core;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * What a navigation host saves for its re-creation: kind 2 the controller's state (back stack and
 * restore data), kind 3 the host fragment's graph id.
 */
public final class NavSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";

    public final Object owner;
    public final int kind;

    public NavSavedStateProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        // For kind 2 the owner must be a NavController; for any other kind it must be a
        // NavHostFragment. A mismatch throws ClassCastException.
        if (this.kind == 2) {
            return ((NavController) this.owner).saveState();
        }
        int graphId = ((NavHostFragment) this.owner).graphId;
        Bundle state = new Bundle();
        // A host without a graph saves an empty bundle, which restores as no graph id.
        if (graphId != 0) {
            // The graph id is saved only when the host has one.
            state.putInt(KEY_GRAPH_ID, graphId);
        }
        return state;
    }
}
