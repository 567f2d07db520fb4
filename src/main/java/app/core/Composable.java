package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Combines elements keyed by Chainable, and fold runs the operation over them starting from
 * initial.
 */
public interface Composable {
    Object fold(Object initial, Function2<Object, ? super ErrorHandlerBase, Object> operation);
    ErrorHandlerBase transform(Chainable key);
    Composable compose(Chainable key);
    Composable andThen(Composable other);

    /**
     * This context with the element added, as andThen adds any context.
     */
    default Composable plus(ContextElement element) {
        return andThen(element);
    }
}
