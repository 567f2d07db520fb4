package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher under the app's own name that hands work to a kotlinx dispatcher.
 */
public class DispatcherBase extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public DispatcherBase(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.target.dispatch(context, block);
    }

    @Override
    public String toString() {
        return this.target.toString();
    }
}
