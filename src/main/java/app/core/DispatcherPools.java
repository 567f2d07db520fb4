package app.core;

public final class DispatcherPools {
    /**
     * Both pools are created with parallelism 1 when the class loads.
     */
    public static final SharedDispatcher primaryPool = new SharedDispatcher(1);

    public static final CoroutineDispatcher2 secondaryPool = new CoroutineDispatcher2(1);
}
