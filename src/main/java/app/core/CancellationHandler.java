/*
 * Acts as a three-argument callback for coroutine cancellation and picks its action by kind. Kind
 * 0 passes the held element, with the coroutine context, to AppUtils.deliverUndeliveredElement for
 * the listener held as owner. Any other kind clears the owner slot of a mutex lock and then
 * releases it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

public final class CancellationHandler implements Function3 {
    public final int kind;
    public final Object owner;
    public final Object data;

    public CancellationHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The first argument is treated as the cancellation cause and the third as the coroutine
        // context. The second argument is never read.
        Throwable th = (Throwable) obj;
        CoroutineContext context = (CoroutineContext) obj3;
        switch (i) {
            case 0:
                AppUtils.deliverUndeliveredElement((CheckedChangeListener) this.owner, this.data, context);
                return Unit.INSTANCE;
            default:
                ((LockRequest) this.data).getClass();
                // The lock's owner field is reset through its atomic updater before release runs.
                MutexLock.ownerUpdater.set((MutexLock) this.owner, null);
                ((MutexLock) this.owner).release(null);
                return Unit.INSTANCE;
        }
    }
}
