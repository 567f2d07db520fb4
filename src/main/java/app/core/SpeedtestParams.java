/*
 * The constructor chooses the role: three fields printed by toString, or a guard run through
 * runOnce(). runOnce() claims the cancelled flag under the object's lock, then runs the TaskHolder
 * in payload outside the lock. Afterwards it clears running and calls notifyAll, so threads
 * waiting on this monitor can resume.
 */
package app.core;

import androidx.transition.Transition;

// kind 1 carries connection info; kind 0 is a one-shot cancel signal.
public final class SpeedtestParams {
    public final int kind;
    public Object payload;
    public boolean cancelled;
    public boolean running;

    public SpeedtestParams(String str, boolean z, boolean z2) {
        this.kind = 1;
        this.payload = str;
        this.cancelled = z;
        this.running = z2;
    }

    public SpeedtestParams() {
        this.kind = 0;
    }

    public final void runOnce() {
        TaskHolder taskHolder;
        synchronized (this) {
            // Checking and setting cancelled in one synchronized block lets only the first caller
            // proceed; every later call returns at once, even while the first is still running.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            taskHolder = (TaskHolder) this.payload;
        }
        if (taskHolder != null) {
            try {
                TransitionCancelTask task2 = (TransitionCancelTask) taskHolder.task;
                // With no task set, the transition is cancelled and then onCancel runs; a present
                // task replaces both steps.
                if (task2 == null) {
                    ((Transition) taskHolder.transition).cancel();
                    ((Runnable) taskHolder.onCancel).run();
                } else {
                    task2.run();
                }
            } catch (Throwable th) {
                // On failure, running is still reset and waiters are woken before the exception
                // propagates; cancelled stays true, so the work is never retried.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder("ConnectionInfo(connectionType='");
                sb.append((String) this.payload);
                sb.append("', isMetered=");
                // For kind 1, cancelled and running fill the isMetered and isVpnConnected slots.
                sb.append(this.cancelled);
                sb.append(", isVpnConnected=");
                return HashUtils.appendAndBuild(sb, this.running, ')');
            default:
                return super.toString();
        }
    }
}
