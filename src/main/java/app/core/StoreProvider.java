package app.core;

import androidx.lifecycle.ViewModelStore;

/**
 * Hands out the view model store of a navigation back stack entry by the entry's id.
 */
public interface StoreProvider {
    ViewModelStore getViewModelStore(String backStackEntryId);
}
