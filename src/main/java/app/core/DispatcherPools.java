package app.core;

public final class DispatcherPools {
    /**
     * Both pools are created with parallelism 1 when the class loads.
     */
    public static final SharedDispatcher primaryPool = new SharedDispatcher(1);

    public static final LazySharingStarted secondaryPool = new LazySharingStarted(1);

    // Names the view models read the same two policies by.
    public static final SharedDispatcher shared = primaryPool;

    public static final LazySharingStarted sharedPool = secondaryPool;

    public static final SharedDispatcher DEFAULT = primaryPool;

    // As plain policies, for the code that checks which of the two it was given.
    public static final kotlinx.coroutines.flow.SharingStarted sharedPoolA = primaryPool;

    public static final kotlinx.coroutines.flow.SharingStarted sharedPoolB = secondaryPool;
}
