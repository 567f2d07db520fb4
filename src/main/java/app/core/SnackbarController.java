package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The cancellable continuation a RichSnackbarView suspends on while it picks its layout: resumed
 * from the layout listener once the new content has been measured, or at once when no measuring
 * is needed. Cancelling the waiting coroutine (view detached) cancels it too.
 */
public final class SnackbarController extends CancellableContinuationImpl {
    public SnackbarController(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void resume(Object value) {
        resumeWith(value);
    }

    public final void resumeUnit() {
        resumeWith(Unit.INSTANCE);
    }
}
