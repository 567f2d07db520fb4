package app.core;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Scope, enum and navigation helpers called from Java.
 */
public final class Extensions {
    private Extensions() {
    }

    /** Cancels the scope's job and so every coroutine launched in it. */
    public static void cancel(CoroutineScope scope) {
        // With a null cause the job is cancelled with a default cancellation exception.
        CoroutineScopeKt.cancel(scope, null);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        // The entries keep the order of the array.
        return EnumEntriesKt.enumEntries(entries);
    }

    /** Navigates to the action's destination with its arguments. */
    public static void navigate(NavController navController, NavDirections directions) {
        navController.navigate(directions);
    }
}
