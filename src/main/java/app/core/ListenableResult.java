package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that also runs listeners, each on its executor, once it completes.
 */
public interface ListenableResult extends Future<Object> {
    /**
     * The executor picks the thread the listener runs on after completion.
     */
    void addListener(Runnable listener, Executor executor);
}
