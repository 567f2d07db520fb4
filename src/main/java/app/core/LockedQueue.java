/*
 * Keeps a separate monitor object next to a blocking queue bounded at 512 entries.
 */
package app.core;

import java.util.concurrent.ArrayBlockingQueue;

public final class LockedQueue {
    public static final int QUEUE_CAPACITY = 512;
    public final Object lock = new Object();
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue<>(QUEUE_CAPACITY);
}
