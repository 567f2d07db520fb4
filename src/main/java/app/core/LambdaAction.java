package app.core;

import kotlin.jvm.internal.Lambda;

/**
 * A LinkSpan click action written as a no-argument lambda (the form LinkSpan's one-argument
 * constructor takes).
 */
public abstract class LambdaAction extends Lambda<Object> implements SpanAction {
    public LambdaAction() {
        // Arity 0: the action takes no arguments.
        super(0);
    }
}
