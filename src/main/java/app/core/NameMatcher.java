/*
 * Predicate that rejects every event and uses the name it was given as its toString text.
 */
package app.core;

public final class NameMatcher implements Predicate {

    private final String name;

    public NameMatcher(String n) {
        this.name = n;
    }

    @Override
    public final boolean matches(Event event) {
        return false;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
