package app.core;

/**
 * One test of a selector against an element. Implementations override one of the two methods;
 * each falls back on the other.
 */
public interface Predicate {
    /**
     * Each implementation must override at least one method. Otherwise matches and test call each
     * other until the stack overflows.
     */
    default boolean matches(Event event) {
        return test(event);
    }

    default boolean test(Event event) {
        return matches(event);
    }
}
