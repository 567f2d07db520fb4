package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx's IO dispatcher under the field name the code reads.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
