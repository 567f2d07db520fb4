package app.core;

import java.util.ArrayList;

/**
 * The qualifiers definitions look their adapter registry up with (the profile API one is the
 * registry NamedQualifiers.userQualifier names), and the listener fan-out of dialogs.
 */
public final class CommonDefinitions {
    public static final Qualifier profileQualifier = NamedQualifiers.userQualifier;
    public static final Qualifier alternateQualifier = NamedQualifiers.premiumQualifier;

    private CommonDefinitions() {
    }

    /**
     * Calls every listener with the argument; iterates over a copy, so a listener may remove
     * itself while being called.
     */
    public static void notifyListeners(Iterable listeners, Object argument) {
        // Listeners added during the calls are not called in this round.
        ArrayList snapshot = new ArrayList();
        for (Object listener : listeners) {
            snapshot.add(listener);
        }
        // Every element must be a CheckedChangeListener, or the cast throws partway through the
        // loop.
        for (Object listener : snapshot) {
            ((CheckedChangeListener) listener).invoke(argument);
        }
    }
}
