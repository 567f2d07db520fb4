package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app-wide sync that runs once per cold start: it asks the store again for the user's
 * purchases (so a purchase made or cancelled elsewhere shows) and records when it ran.
 */
public final class SyncStateHolder implements CoroutineScope, SyncOwner {
    public static final Companion Companion = new Companion();
    /**
     * Kotlin's lazy creates the holder once, on the first getInstance, so the process has one
     * lastSyncedAt.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(SyncStateHolder::new);

    /**
     * With a SupervisorJob, one failed child cancels neither the scope nor later syncs. Runs on
     * the IO dispatcher.
     */
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());
    // Epoch milliseconds of the last sync, null before the first.
    public final MutableStateFlow lastSyncedAt = StateFlowKt.MutableStateFlow(null);
    private final Runnable sync = () -> {
        BillingController.instance.refreshPurchases();
        // Set only after refreshPurchases returns. If it throws, the time is not recorded.
        lastSyncedAt.setValue(Long.valueOf(System.currentTimeMillis()));
    };

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public Runnable getSync() {
        return sync;
    }

    public static final class Companion {
        public SyncStateHolder getInstance() {
            return (SyncStateHolder) lazyInstance.getValue();
        }
    }
}
