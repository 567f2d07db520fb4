package app.core;

import java.util.concurrent.Executor;

/**
 * A window layout callback registered with WindowLayoutConsumer, run on the executor it was
 * registered with.
 */
public final class LayoutInfoListener implements LayoutInfoConsumer {
    public final Executor executor;
    public final LayoutInfoConsumer callback;

    public LayoutInfoListener(Executor executor, LayoutInfoConsumer callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void accept(WindowLayoutState state) {
        // The callback runs on the registered executor, not on the thread that reports the layout;
        // state is handed over as it is.
        executor.execute(() -> callback.accept(state));
    }
}
