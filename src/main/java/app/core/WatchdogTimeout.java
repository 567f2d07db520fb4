package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout that a background watchdog thread fires: pending ones form a list sorted by expiry
 * behind the sentinel head (see ActivityHolder.scheduleTimeout / takeNextTimeout).
 */
public class WatchdogTimeout extends Timeout {
    /**
     * One lock guards the whole list, head, and every timeout's state.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    // The watchdog exits after this long with nothing queued; the next schedule starts a new one.
    private static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static WatchdogTimeout head;

    public WatchdogTimeout next;
    public long timeoutAt;
    // 0 idle, 1 queued, 2 timed out.
    public int state;

    public static long idleTimeoutMillis() {
        return IDLE_TIMEOUT_MILLIS;
    }

    public static long idleTimeoutNanos() {
        return TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    }

    /** Queues this timeout; nothing is queued when it has neither a timeout nor a deadline. */
    public final void enter() {
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        // A zero timeout with no deadline means no limit, so state stays 0.
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        lock.lock();
        try {
            // Entering twice without an exit in between throws.
            if (state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = 1;
            ActivityHolder.scheduleTimeout(this, timeoutNanos, hasDeadline);
        } finally {
            lock.unlock();
        }
    }

    /** Dequeues this timeout; true when it fired before the call. */
    public final boolean exit() {
        lock.lock();
        try {
            // state is reset first, so the timeout can be entered again whatever the outcome.
            int oldState = state;
            state = 0;
            if (oldState != 1) {
                // 2 means it fired. 0 means it was never queued, so it reports false.
                return oldState == 2;
            }
            // Found in the list: it is unlinked and has not fired.
            for (WatchdogTimeout prev = head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }
            // Queued but no longer in the list means the watchdog has already taken it, so it
            // counts as fired.
            return true;
        } finally {
            lock.unlock();
        }
    }

    /** Called on the watchdog thread when the timeout expires. */
    protected void timedOut() {
    }
}
