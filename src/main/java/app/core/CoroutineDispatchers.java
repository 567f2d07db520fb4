package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Where background work of the analytics and privacy code runs: the IO pool, since it waits on
 * disk and network.
 */
public final class CoroutineDispatchers {
    /**
     * The shared IO pool, read once when the class loads.
     */
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
