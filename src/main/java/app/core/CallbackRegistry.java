package app.core;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The callbacks a crash-reporting client runs on each error, and the observer told when they
 * change; as a window-layout registry, its layout listeners; also the coroutine launcher its
 * callers use.
 */
public final class CallbackRegistry {
    /**
     * Copy-on-write, so callbacks can be added or removed while runOnErrorCallbacks iterates; each
     * run sees a snapshot.
     */
    public final Collection onErrorCallbacks = new CopyOnWriteArrayList();
    /**
     * Starts as a no-op, so onChanged can be called without a null check.
     */
    public ChangeObserver observer = () -> {
    };

    /** See CoroutineFactory.launch: mask is Kotlin's default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineFactory.launch(scope, context, start, block, mask);
    }

    /** Runs the error callbacks in order; false when one of them drops the error. */
    public boolean runOnErrorCallbacks(Object error) {
        for (Object callback : onErrorCallbacks) {
            // Callbacks that are not an OnErrorFilter are skipped. The first filter that returns
            // false stops the rest.
            if (callback instanceof OnErrorFilter && !((OnErrorFilter) callback).onError(error)) {
                return false;
            }
        }
        return true;
    }

    /** Told when the callbacks change, e.g. to record how many there are. */
    public interface ChangeObserver {
        void onChanged();
    }

    // The window-layout listeners, each bound to one activity (when it is a layout registry).
    public final CopyOnWriteArrayList<LayoutListener> listeners = new CopyOnWriteArrayList<>();

    /** A listener of one activity's window layout, with the layout it was last given. */
    public static final class LayoutListener {
        public final android.app.Activity activity;
        public final java.util.function.Consumer<Object> consumer;
        /**
         * Starts null.
         */
        public Object lastInfo;

        public LayoutListener(android.app.Activity activity, java.util.function.Consumer<Object> consumer) {
            this.activity = activity;
            this.consumer = consumer;
        }
    }
}
