/*
 * Gives each lifecycle one coroutine scope whose context is a supervisor job on the immediate main
 * dispatcher, created on first request and kept in the lifecycle's callback slot. of() installs
 * the scope by compare-and-set and only then calls register(), which subscribes it as an observer.
 * onStateChanged cancels the job and unsubscribes once the state reaches DESTROYED.
 */
package app.core;

import androidx.lifecycle.LifecycleRegistry;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The coroutine scope of a lifecycle (lifecycleScope): work launched in it runs on the main
 * thread and is cancelled when the lifecycle is destroyed. One scope per lifecycle, kept in the
 * lifecycle's own slot.
 */
public final class LifecycleScope implements CoroutineScope, StateChangeObserver {
    public final CallbackHolder lifecycle;
    public final CoroutineContext coroutineContext;

    private LifecycleScope(CallbackHolder lifecycle) {
        this.lifecycle = lifecycle;
        // A supervisor job keeps one failed child from cancelling its siblings.
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
    }

    public static LifecycleScope of(LifecycleOwner owner) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        // When a racing caller wins the compareAndSet, the loop re-reads the slot and returns that
        // caller's scope, so only one scope ever registers.
        while (true) {
            Object existing = lifecycle.callback.get();
            if (existing instanceof LifecycleScope) {
                return (LifecycleScope) existing;
            }
            LifecycleScope scope = new LifecycleScope(lifecycle);
            if (lifecycle.callback.compareAndSet(existing, scope)) {
                scope.register();
                return scope;
            }
        }
    }

    private void register() {
        // If the state is below INITIALIZED, the scope is cancelled at once instead of observing.
        if (lifecycle.currentState().compareTo(CoroutineContextHolder.INITIALIZED) >= 0) {
            lifecycle.addCallback(this);
        } else {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent lifecycleEvent) {
        if (lifecycle.currentState().compareTo(CoroutineContextHolder.DESTROYED) <= 0) {
            lifecycle.removeCallback(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
