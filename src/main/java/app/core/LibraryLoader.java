package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of loading one native library: whether a load was tried (at most once) and whether it
 * succeeded.
 */
public final class LibraryLoader {
    /**
     * Atomic, so a compareAndSet can let just one caller try the load.
     */
    public final AtomicBoolean loadAttempted = new AtomicBoolean(false);
    public volatile boolean loaded;
}
