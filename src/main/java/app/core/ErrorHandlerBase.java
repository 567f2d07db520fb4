package app.core;

import kotlin.jvm.functions.Function2;

/**
 * One element of a composed context, such as an error handler; it is a context of itself alone,
 * found under its key.
 */
public interface ErrorHandlerBase extends Composable {
    Chainable getKey();

    @Override
    default ErrorHandlerBase transform(Chainable key) {
        // Compared by identity: only this element's own key finds it; any other key gives null.
        return getKey() == key ? this : null;
    }

    // Folding a single element applies the operation once.
    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
