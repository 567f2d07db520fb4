/*
 * Cancellation node that interrupts the thread which created it. A small atomic state keeps
 * interruption and clearInterrupt from overlapping. From state 0, onCancel moves to 2, interrupts
 * the owner thread and then sets 3. From state 0, clearInterrupt instead moves to 1 and calls
 * release on releaseHandle; if cancellation got there first, it clears the thread's interrupt flag
 * instead.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableContinuationState extends CompletionNode {
    public static final AtomicIntegerFieldUpdater _state$volatile$FU = AtomicIntegerFieldUpdater.newUpdater(CancellableContinuationState.class, "_state$volatile");
    private volatile int _state$volatile;
    public ReleaseHandle releaseHandle;
    public final Thread ownerThread = Thread.currentThread();

    public static void illegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public final void clearInterrupt() {
        // Spins while the state is 2, because onCancel sits between its compare-and-set and the
        // interrupt. Waiting for 3 ensures Thread.interrupted() clears the flag that interrupt
        // sets. A second call finds state 1 and throws.
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = _state$volatile$FU;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 2) {
                    if (i == 3) {
                        Thread.interrupted();
                        return;
                    } else {
                        illegalState(i);
                        throw null;
                    }
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                ReleaseHandle handle = this.releaseHandle;
                if (handle != null) {
                    handle.release();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onCancel(Throwable th) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = _state$volatile$FU;
            i = atomicIntegerFieldUpdater.get(this);
            // A non-zero state means cancellation already ran or interruption was cleared, so a
            // later cancel does nothing.
            if (i != 0) {
                if (i != 1 && i != 2 && i != 3) {
                    illegalState(i);
                    throw null;
                }
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 2));
        this.ownerThread.interrupt();
        atomicIntegerFieldUpdater.set(this, 3);
    }
}
