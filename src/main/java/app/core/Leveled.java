package app.core;

/**
 * A logger with a threshold level.
 */
public interface Leveled {
    /**
     * True when messages at level pass this logger's threshold.
     */
    boolean isEnabledFor(LogLevel level);
}
