/*
 * Builds threads through the platform default thread factory and renames each one with a fixed
 * prefix plus a counter that starts at 1.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadCounter;
        Thread thread = this.defaultFactory.newThread(runnable);
        // getAndIncrement is atomic, so concurrent calls never share a suffix: the first thread
        // ends in 1, the next in 2.
        thread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return thread;
    }
}
