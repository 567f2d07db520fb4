package app.core;

public final class DispatcherPools {
    /**
     * Both pools are created with parallelism 1 when the class loads.
     */
    public static final SharedDispatcher primaryPool = new SharedDispatcher(1);

    public static final CoroutineDispatcher2 secondaryPool = new CoroutineDispatcher2(1);

    /**
     * The usual sharing of a view model's state: kept while collected and for 5 s after the last
     * collector leaves (e.g. across a configuration change).
     */
    public static final kotlinx.coroutines.flow.SharingStarted DEFAULT = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
}
