/*
 * A one-argument function object. Given a NavBackStackEntry, it marks both deferred holders true
 * and then passes the entry, the saveState flag and the options to the NavController's q method.
 */
package app.core;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Sets both flags and pops the given entry from the controller's back stack.
public final class NavigateToEntry extends Lambda<Object> implements CheckedChangeListener {
    public final CompletableDeferredHolder firstState;
    public final CompletableDeferredHolder secondState;
    public final boolean saveState;
    public final NavController navController;
    public final ChaChaState options;

    public NavigateToEntry(CompletableDeferredHolder firstState, CompletableDeferredHolder secondState,
                           NavController navController, boolean saveState, ChaChaState options) {
        // Arity 1 is given to Lambda to match the single-argument invoke.
        super(1);
        this.firstState = firstState;
        this.secondState = secondState;
        this.navController = navController;
        this.saveState = saveState;
        this.options = options;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a NavBackStackEntry, or the cast throws ClassCastException.
        NavBackStackEntry entry = (NavBackStackEntry) p0;

        // Both holders are set before the controller call, so they already read true if that call
        // throws.
        this.firstState.value = true;
        this.secondState.value = true;
        this.navController.q(entry, this.saveState, this.options);
        return Unit.INSTANCE;
    }
}
