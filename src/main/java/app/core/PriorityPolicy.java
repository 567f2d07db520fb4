package app.core;

import java.util.Set;

/**
 * How one job priority is retried: the first delay, the longest delay, and the conditions the job
 * waits for.
 */
public final class PriorityPolicy {
    public final long initialDelay;
    public final long maxDelay;
    public final Set flags;

    public PriorityPolicy(long initialDelay, long maxDelay, Set flags) {
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "ConfigValue{delta=" + this.initialDelay + ", maxAllowedDelay=" + this.maxDelay + ", flags=" + this.flags + "}";
    }
}
