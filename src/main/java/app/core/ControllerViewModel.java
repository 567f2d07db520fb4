package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * Kept in the navigation host's view model store: the view model stores of the back stack
 * entries, so each screen's view models live as long as its entry.
 */
public final class ControllerViewModel extends ViewModel implements StoreProvider {
    /**
     * Each factory call builds a new instance, whatever class is asked for.
     */
    public static final ViewModelProvider.Factory FACTORY = modelClass -> new ControllerViewModel();

    private final HashMap<String, ViewModelStore> stores = new HashMap<>();

    @Override
    public ViewModelStore getViewModelStore(String backStackEntryId) {
        // Created on first request, so an entry gets the same store until it is cleared.
        ViewModelStore store = stores.get(backStackEntryId);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(backStackEntryId, store);
        }
        return store;
    }

    /** Ends the view models of an entry that left the back stack. */
    public void clear(String backStackEntryId) {
        // Removed before clearing, so a later get for this id starts with a fresh store.
        ViewModelStore store = stores.remove(backStackEntryId);
        if (store != null) {
            store.clear();
        }
    }

    @Override
    protected void onCleared() {
        // Clears every entry's store when the host's store goes, because entries cannot outlive
        // it.
        for (ViewModelStore store : stores.values()) {
            store.clear();
        }
        stores.clear();
    }
}
