/*
 * Loops under the shared WatchdogTimeout lock, taking the next timeout from ActivityHolder. When
 * takeNextTimeout hands back the head sentinel, it clears head and returns, ending the thread.
 */
package app.core;

/**
 * The daemon thread that fires expired WatchdogTimeouts, and ends once the queue stays idle.
 */
public final class Watchdog extends Thread {
    public Watchdog(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            WatchdogTimeout expired;
            WatchdogTimeout.lock.lock();
            try {
                expired = ActivityHolder.takeNextTimeout();
                if (expired == WatchdogTimeout.head) {
                    WatchdogTimeout.head = null;
                    return;
                }
            } catch (InterruptedException e) {
                continue;
            } finally {
                WatchdogTimeout.lock.unlock();
            }
            // timedOut runs after the unlock, so the callback never holds the lock; a null result
            // just loops again.
            if (expired != null) {
                expired.timedOut();
            }
        }
    }
}
