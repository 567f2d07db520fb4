/*
 * Groups an executor, a cache store, a timer handle and a scope provider in one holder, whose
 * final references are set once in the constructor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorBundle
{

    public final CacheStore cache;
    public final Executor executor;
    public final ScopeProvider scope;
    public final TimerHandle timer;

    public ExecutorBundle(Executor executor, CacheStore cachestore, TimerHandle timerhandle, ScopeProvider scopeprovider)
    {
        this.executor = executor;
        cache = cachestore;
        timer = timerhandle;
        scope = scopeprovider;
    }
}
