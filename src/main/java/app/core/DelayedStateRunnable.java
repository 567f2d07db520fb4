package app.core;

import com.caltarex.component.button.SwipeButton;

/**
 * Runnable a SwipeButton posts with a delay; kind picks the work.
 */
public final class DelayedStateRunnable implements Runnable {
    public final SwipeButton button;
    public final int kind;

    public DelayedStateRunnable(SwipeButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch, so the kind value does not change what runs.
        switch (kind) {
            default: {
                // Kind 17: the minimum disabled period is over, so the state queued meanwhile is
                // applied; a later setState call has already replaced or cleared it.
                SwipeButton.ButtonState pending = button.pendingState;
                // When no state is queued, nothing is applied.
                if (pending != null) {
                    button.setState(pending);
                }
            }
        }
    }
}
