package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Every state an operation has reported, in order; the last one is its current state.
 */
public final class RegistrationList {
    private final ArrayList<Registration> states = new ArrayList<>();

    /**
     * States are appended in call order, under this object's lock.
     */
    public synchronized void register(Registration registration) {
        states.add(registration);
    }

    /**
     * The state reported last, or null before any.
     */
    public synchronized Registration current() {
        return states.isEmpty() ? null : states.get(states.size() - 1);
    }

    public synchronized List<Registration> history() {
        // Returns a copy, so callers can iterate it without holding this object's lock.
        return new ArrayList<>(states);
    }
}
