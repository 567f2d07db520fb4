package app.core;

import java.util.List;

/**
 * The callback used when a view sets none: it leaves the insets as they are.
 */
public final class DefaultInsetsCallback extends WindowInsetsCallback {
    public DefaultInsetsCallback(int dispatchMode) {
        super(dispatchMode);
    }

    @Override
    public InsetsCompat onProgress(InsetsCompat insets, List runningAnimations) {
        return insets;
    }
}
