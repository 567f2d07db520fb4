package app.core;

/**
 * A selector predicate that implements matches.
 */
public interface EventPredicate extends Predicate {
    /**
     * Redeclared here so that the test takes an Event.
     */
    @Override
    boolean matches(Event event);
}
