package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The cancellable continuation a RichSnackbarView suspends on while it picks its layout: resumed
 * from the layout task once the new content has been measured, or at once when no measuring is
 * needed; cancelled when the view went away first. Cancelling the waiting coroutine (view
 * detached) cancels it too.
 */
public final class SnackbarController implements SnackbarCallback {
    public final CancellableContinuationImpl continuation;

    public SnackbarController(int resumeMode, Continuation delegate) {
        // resumeMode is the kotlinx dispatch mode used when resuming.
        this.continuation = new CancellableContinuationImpl(delegate, resumeMode);
    }

    /**
     * Must run before suspending, so cancelling the waiting coroutine also cancels this
     * continuation.
     */
    public final void initCancellability() {
        continuation.initCancellability();
    }

    @Override
    public final void resume(Object value) {
        // Ignored after a cancel; resuming twice throws IllegalStateException.
        continuation.resumeWith(value);
    }

    @Override
    public final void cancel(Throwable cause) {
        continuation.cancel(cause);
    }

    /** COROUTINE_SUSPENDED while not resumed yet, else the value it was resumed with. */
    public final Object getResult() {
        return continuation.getResult();
    }
}
