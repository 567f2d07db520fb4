/*
 * Creates threads named from a prefix and a running count. Each task is wrapped in a TaskRunnable
 * that receives this factory, through which the priority and StrictMode policy can be reached;
 * newThread itself sets only the name.
 */
package app.core;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory
{
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final StrictMode.ThreadPolicy strictModePolicy;
    public final AtomicLong threadCounter;
    public final int priority;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy strictModePolicy)
    {
        threadCounter = new AtomicLong();
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.strictModePolicy = strictModePolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        TaskRunnable wrapper = new TaskRunnable(15, this, runnable);
        Thread thread = defaultFactory.newThread(wrapper);
        // getAndIncrement gives concurrent callers distinct numbers starting at 0, such as "Worker
        // Thread #0" and then "#1".
        long andIncrement = threadCounter.getAndIncrement();
        thread.setName(namePrefix + " Thread #" + andIncrement);
        return thread;
    }
}
