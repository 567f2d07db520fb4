package app.core;

import java.util.ArrayList;

/**
 * The navigation back stack, bottom first: the screen shown is the last entry.
 */
public final class BackStack extends ArrayList<NavBackStackEntry> {
    public NavBackStackEntry last() {
        if (isEmpty()) {
            // last throws on an empty stack. Callers that may run with nothing shown use
            // lastOrNull.
            throw new java.util.NoSuchElementException("Back stack is empty.");
        }
        return get(size() - 1);
    }

    public NavBackStackEntry lastOrNull() {
        return isEmpty() ? null : get(size() - 1);
    }
}
