// Stand-in for the fragment library's FragmentManagerViewModel (renamed androidx.fragment.app.z):
// kept in the host's view model store, it holds the view model stores of the fragments so they
// survive a configuration change of the activity.
package androidx.fragment.app;

import java.util.HashMap;

import androidx.lifecycle.ViewModelStore;

public final class z extends app.core.ViewModel {
    public final boolean stateAutomaticallyRetained;
    private final HashMap<String, ViewModelStore> viewModelStores = new HashMap<>();
    private final HashMap<String, z> childNonConfigs = new HashMap<>();

    public z(boolean stateAutomaticallyRetained) {
        this.stateAutomaticallyRetained = stateAutomaticallyRetained;
    }

    @Override
    protected void onCleared() {
        // Clears children and stores here; the library's onCleared only marks the view model
        // cleared.
        for (z child : childNonConfigs.values()) {
            child.onCleared();
        }
        childNonConfigs.clear();
        for (ViewModelStore store : viewModelStores.values()) {
            store.clear();
        }
        viewModelStores.clear();
    }

    ViewModelStore getViewModelStore(Fragment fragment) {
        ViewModelStore store = viewModelStores.get(fragment.mWho);
        if (store == null) {
            store = new ViewModelStore();
            viewModelStores.put(fragment.mWho, store);
        }
        return store;
    }

    /** The retained state of a fragment's child FragmentManager. */
    z getChildNonConfig(Fragment fragment) {
        z child = childNonConfigs.get(fragment.mWho);
        if (child == null) {
            child = new z(stateAutomaticallyRetained);
            childNonConfigs.put(fragment.mWho, child);
        }
        return child;
    }

    /** Drops everything kept for a fragment that is gone for good. */
    void clearNonConfigState(Fragment fragment) {
        z child = childNonConfigs.remove(fragment.mWho);
        if (child != null) {
            child.onCleared();
        }
        ViewModelStore store = viewModelStores.remove(fragment.mWho);
        if (store != null) {
            store.clear();
        }
    }
}
