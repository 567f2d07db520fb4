/*
 * Receives the outcome of a data load for a SubscriptionOwner. Errors go straight to the owner's
 * queue. A successful load stores the data, builds the owner's task runner from it and releases
 * the callbacks that were queued before loading finished.
 */
package app.core;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ErrorHandlingSubscriber extends NullChecks {
    public final SubscriptionOwner owner;

    public ErrorHandlingSubscriber(SubscriptionOwner subscriptionOwner) {
        this.owner = subscriptionOwner;
    }

    @Override
    public final void onError(Throwable error) {
        this.owner.queue.dispatchError(error);
    }

    @Override
    public final void onSubscribe(LoadedData data) {
        SubscriptionOwner subscriptionOwner = this.owner;
        // The data must be stored first, because the runner below is constructed from this field.
        subscriptionOwner.data = data;
        EventQueue eventQueue = subscriptionOwner.queue;
        // The result set comes from the platform on API 34 and above, and from AppUtils on older
        // versions.
        subscriptionOwner.runner = new TaskRunner(subscriptionOwner.data, eventQueue.checker, eventQueue.settings,
                Build.VERSION.SDK_INT >= 34 ? PlatformResultSets.create() : AppUtils.createEmojiResultSet());
        // Mark the queue as loaded and hand the pending callbacks over to the main handler.
        EventQueue queue = subscriptionOwner.queue;
        // The state change and the draining of pending callbacks happen under one write lock, so
        // any code taking the same lock sees both or neither.
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) queue.lock).writeLock().lock();
        try {
            queue.loadState = 1;
            list.addAll(queue.pendingCallbacks);
            queue.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) queue.lock).writeLock().unlock();
        }
        // Delivery runs on the main handler's thread after the lock is released, using the drained
        // copy and the new load state.
        queue.mainHandler.post(new CallbackDispatcher(list, queue.loadState, null));
    }
}
