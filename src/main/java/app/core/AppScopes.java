package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

/**
 * The context of work that belongs to the app rather than a screen: off the main thread, and one
 * failing task does not cancel the others.
 */
public final class AppScopes {
    /**
     * SupervisorJob(null) has no parent, so this work outlives every screen unless it is
     * cancelled.
     */
    public static final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO());

    private AppScopes() {
    }
}
