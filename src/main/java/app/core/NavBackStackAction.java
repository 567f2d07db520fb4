/*
 * Callback that adds each entry it is given to a NavController back stack, passing along the slice
 * of a prepared entry list that ends at that entry. It sets a shared flag on every call and
 * advances a shared progress index, so entries must arrive in list order.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NavBackStackAction extends Lambda<Object> implements CheckedChangeListener {
    public final CompletableDeferredHolder state;
    public final ArrayList entries;
    public final PopProgress progress;
    public final NavController navController;
    public final Bundle args;

    public NavBackStackAction(
        CompletableDeferredHolder state,
        ArrayList entries,
        PopProgress progress,
        NavController navController,
        Bundle args
    ) {
        super(1);
        this.state = state;
        this.entries = entries;
        this.progress = progress;
        this.navController = navController;
        this.args = args;
    }

    @Override
    public final Object invoke(Object item) {
        NavBackStackEntry entry = (NavBackStackEntry) item;
        RuntimeChecks.checkParameterNotNull(entry, "entry");
        // The shared holder is set even when the entry is not in the list.
        state.value = true;
        ArrayList entries = this.entries;
        List greeting;
        int position = entries.indexOf(entry);
        if (position != -1) {
            // Entries up to and including this one are handed over; the next call starts after it.
            PopProgress progress = this.progress;
            // For example, with entries A, B, C and progress 0, invoking with B passes A, B and
            // sets progress to 2. A later call with C then passes only C.
            greeting = entries.subList(progress.value, position + 1);
            progress.value = position + 1;
        } else {
            // An entry not in the list gets an empty slice and leaves progress unchanged.
            greeting = EmptyListSingleton.INSTANCE;
        }
        NavDestination destination = entry.destination;
        this.navController.addEntryToBackStack(destination, this.args, entry, greeting);
        return Unit.INSTANCE;
    }
}
