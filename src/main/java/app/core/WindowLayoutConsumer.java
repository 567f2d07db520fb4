/*
 * Receives window layout updates for one activity, translates each into a WindowLayoutState,
 * caches the latest one and passes it to registered listeners. Adding a listener, removing one and
 * delivering an update all take the same lock. A listener added while an update is being delivered
 * therefore gets that update once, either from the cache or in the delivery loop.
 */
package app.core;

import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class WindowLayoutConsumer implements Consumer {
    public final Activity activity;
    public final ReentrantLock lock;
    /**
     * Insertion-ordered set: listeners are notified in the order they were added, and adding the
     * same listener twice keeps one entry.
     */
    public final LinkedHashSet listeners;
    public WindowLayoutState windowLayoutInfo;

    public WindowLayoutConsumer(Activity activity) {
        ReentrantLock reentrantLock = new ReentrantLock();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        this.activity = activity;
        this.lock = reentrantLock;
        this.listeners = linkedHashSet;
    }

    public final void addListener(LayoutInfoListener listener) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutState layoutState = this.windowLayoutInfo;
            if (layoutState != null) {
                // A late listener is sent the cached state at once, so it does not wait for the
                // next change.
                listener.accept(layoutState);
            }
            this.listeners.add(listener);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo info = (WindowLayoutInfo) obj;
        NullChecks.checkParameter(info, "value");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The cache is replaced before listeners are notified, so a listener added afterwards
            // starts from this latest state.
            this.windowLayoutInfo = WindowLayoutAdapter.translate(this.activity, info);
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((LayoutInfoConsumer) it.next()).accept(this.windowLayoutInfo);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean hasNoListeners() {
        return this.listeners.isEmpty();
    }

    public final void removeListener(LayoutInfoConsumer listener) {
        NullChecks.checkParameter(listener, "listener");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.listeners.remove(listener);
        } finally {
            reentrantLock.unlock();
        }
    }
}
