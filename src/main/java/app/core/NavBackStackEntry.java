/*
 * Holds one back-stack screen: its destination, arguments, saved state and id, plus a
 * LifecycleRegistry driven by two inputs, the host's lifecycle state and the entry's maximum.
 * setHostLifecycleState and setMaxLifecycle each store their value and then call updateState, so
 * the registry moves to the lower of the two, by compareTo, whenever either changes. View models
 * come from the StoreProvider under the entry's id, and only while the entry is not destroyed.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

/**
 * One screen on the navigation back stack: its destination, the arguments it was opened with,
 * a lifecycle (resumed on top, created below) and its own view model store.
 */
public final class NavBackStackEntry implements LifecycleOwner, ViewModelStoreOwner {
    public final Context context;
    public final NavDestination destination;
    public final String id;
    private final Bundle arguments;
    /**
     * May be null, in which case getViewModelStore throws instead of returning a store.
     */
    private final StoreProvider viewModelStoreProvider;
    private final Bundle savedState;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private CoroutineContextHolder hostLifecycleState;
    /**
     * Starts at RESUMED, so until setMaxLifecycle lowers it the host's state alone decides where
     * the lifecycle goes.
     */
    private CoroutineContextHolder maxLifecycle = CoroutineContextHolder.RESUMED;

    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments,
                             CoroutineContextHolder hostLifecycleState, StoreProvider viewModelStoreProvider,
                             String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.id = id;
        this.savedState = savedState;
    }

    /** A copy of the arguments, so a screen cannot change what the back stack keeps. */
    public Bundle getArguments() {
        return arguments == null ? null : new Bundle(arguments);
    }

    public Bundle getSavedState() {
        return savedState;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Checked before the provider, so a destroyed entry fails with this message even when a
        // provider is set.
        if (lifecycle.getCurrentState() == CoroutineContextHolder.DESTROYED) {
            throw new IllegalStateException("You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed.");
        }
        if (viewModelStoreProvider == null) {
            throw new IllegalStateException("You must call setViewModelStore() on your NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        return viewModelStoreProvider.getViewModelStore(id);
    }

    public void setHostLifecycleState(CoroutineContextHolder state) {
        hostLifecycleState = state;
        updateState();
    }

    public void setMaxLifecycle(CoroutineContextHolder state) {
        maxLifecycle = state;
        updateState();
    }

    public CoroutineContextHolder getMaxLifecycle() {
        return maxLifecycle;
    }

    private void updateState() {
        // Example: host RESUMED with max CREATED gives CREATED; host CREATED with max RESUMED also
        // gives CREATED.
        CoroutineContextHolder target = hostLifecycleState.compareTo(maxLifecycle) < 0 ? hostLifecycleState : maxLifecycle;
        // With both still INITIALIZED there is nothing to move, so the registry is left untouched.
        if (target == CoroutineContextHolder.INITIALIZED && lifecycle.getCurrentState() == CoroutineContextHolder.INITIALIZED) {
            return;
        }
        if (target == CoroutineContextHolder.DESTROYED && lifecycle.getCurrentState() == CoroutineContextHolder.INITIALIZED) {
            // Never started: go through CREATED so observers see a proper end.
            lifecycle.setCurrentState(CoroutineContextHolder.CREATED);
        }
        // Done last, after any step through CREATED, so the registry ends at the target state.
        lifecycle.setCurrentState(target);
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") " + destination;
    }
}
