package app.core;

public final class NonNullCheckStep extends BaseContinuation {
    public NonNullCheckStep(Continuation2 consumer, CallContext context) {
        super(consumer, context);
    }

    @Override
    public Object check(Object value) {
        // Throws when the value holds a failure; otherwise it is passed on as is.
        ResultUtils.throwOnFailure(value);
        return value;
    }
}
