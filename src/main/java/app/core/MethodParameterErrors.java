package app.core;

import java.lang.reflect.Method;

/**
 * Errors of an HTTP call's declaration, naming the method and the parameter at fault.
 */
public final class MethodParameterErrors {
    private MethodParameterErrors() {
    }

    public static RuntimeException N(Method method, int index, String message, Object... args) {
        // index is zero-based but shown one-based, e.g. index 0 reads "parameter #1".
        return new IllegalArgumentException(String.format(message, args) + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
