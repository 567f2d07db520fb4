package app.core;

/**
 * Owner of a view model store: activities, fragments and navigation back stack entries.
 */
public interface ViewModelStoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
}
