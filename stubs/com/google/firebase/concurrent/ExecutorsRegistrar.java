// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar (renamed fields as the
// app's copy calls them): the shared executors Firebase components are given, each made on first
// use. a runs background work, b blocking I/O, c short light tasks.
package com.google.firebase.concurrent;

import android.os.Process;

import app.core.LazyRef;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorsRegistrar {
    public static final LazyRef a = new LazyRef(() -> pool("Firebase Background", Process.THREAD_PRIORITY_BACKGROUND, Math.max(2, Runtime.getRuntime().availableProcessors())));
    /**
     * Four fixed threads here; Firebase's blocking executor is a cached pool that grows as needed.
     */
    public static final LazyRef b = new LazyRef(() -> pool("Firebase Blocking", Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_LESS_FAVORABLE, 4));
    public static final LazyRef c = new LazyRef(() -> pool("Firebase Lite", Process.THREAD_PRIORITY_DEFAULT, Runtime.getRuntime().availableProcessors()));

    private ExecutorsRegistrar() {
    }

    private static ScheduledExecutorService pool(String name, int priority, int threads) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(() -> {
                Process.setThreadPriority(priority);
                runnable.run();
            }, name + " Thread #" + count.getAndIncrement());
            // Daemon threads never keep the process alive on their own.
            thread.setDaemon(true);
            return thread;
        };
        return new ScheduledThreadPoolExecutor(threads, factory);
    }
}
