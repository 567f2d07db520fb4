package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy and enum entries under the name the fragments and enums call them by.
 */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The mode sets the locking: SYNCHRONIZED runs the initializer at most once across
        // threads, while NONE does no locking.
        return LazyKt.lazy(mode, initializer);
    }

    public static EnumEntries enumEntries(Enum[] entries) {
        return new EnumEntryList(entries);
    }

    /**
     * Navigates unless the action does not start from the current screen (a repeated tap): the
     * controller's refusal is logged, not thrown.
     */
    public static void navigateSafely(androidx.navigation.NavController navController, androidx.navigation.NavDirections directions) {
        try {
            navController.navigate(directions);
        } catch (IllegalArgumentException | IllegalStateException e) {
            android.util.Log.w("Navigation", "Cannot navigate with " + directions, e);
        }
    }
}
