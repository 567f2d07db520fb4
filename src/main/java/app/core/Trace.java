package app.core;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A timed trace: it starts when made and ends once, at the first finish; times are
 * SystemClock.elapsedRealtimeNanos values.
 */
public final class Trace {
    public final String name;
    public final long startTime;
    // -1 while the trace is running.
    public final AtomicLong endTime = new AtomicLong(-1L);

    public Trace(String name) {
        this(name, SystemClock.elapsedRealtimeNanos());
    }

    /**
     * startTime must be an elapsedRealtimeNanos value, or durationNanos means nothing.
     */
    public Trace(String name, long startTime) {
        this.name = name;
        this.startTime = startTime;
    }

    /** Ends the trace at the given time; a trace that already ended keeps its first end time. */
    public boolean finishAt(long endTime) {
        // Of concurrent finishes exactly one returns true; the rest return false. An endTime of -1
        // leaves the trace running.
        return this.endTime.compareAndSet(-1L, endTime);
    }

    public boolean finish() {
        return finishAt(SystemClock.elapsedRealtimeNanos());
    }

    public boolean isEnded() {
        return this.endTime.get() != -1L;
    }

    /** The length in nanoseconds, or -1 while running. */
    public long durationNanos() {
        long end = this.endTime.get();
        // Example: start 1,000 ns and end 4,500 ns give 3,500.
        return end == -1L ? -1L : end - this.startTime;
    }

    @Override
    public String toString() {
        return "Trace(" + this.name + ", start=" + this.startTime + ", end=" + this.endTime.get() + ")";
    }
}
