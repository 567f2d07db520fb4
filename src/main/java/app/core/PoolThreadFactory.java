package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk-IO pool's threads "arch_disk_io_n", n counting from 0 for each factory.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement numbers each thread uniquely even when threads are made concurrently.
        // The first is arch_disk_io_0.
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
