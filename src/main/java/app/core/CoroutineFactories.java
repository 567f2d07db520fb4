package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds the job and context of an object that owns its coroutines.
 */
public final class CoroutineFactories {
    private CoroutineFactories() {
    }

    // A supervisor, so one failing child does not cancel the owner's other coroutines.
    public static ParentJob supervisorJob() {
        return new ParentJob();
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        // Elements of other replace those in context that share a key.
        return context.plus(other);
    }
}
