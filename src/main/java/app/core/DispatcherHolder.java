package app.core;

import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatchers of the VPN part; the default one runs CPU work on kotlinx's pool.
 */
public final class DispatcherHolder {
    public static final DispatcherBase defaultDispatcher = new DispatcherBase(Dispatchers.getDefault());

    private DispatcherHolder() {
    }
}
