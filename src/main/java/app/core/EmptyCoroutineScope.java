package app.core;

import app.core.Xj;
import app.core.hk;
import app.core.xr;

/**
 * Shared scope whose context is always xr.e.
 */
public final class EmptyCoroutineScope implements hk {
    public static final EmptyCoroutineScope instance = new EmptyCoroutineScope();

    @Override
    public final Xj getCoroutineContext() {
        return xr.e;
    }
}
