package app.core;

/**
 * Log levels from most to least verbose; NONE is last so that a logger set to NONE logs nothing.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    /**
     * New levels go before NONE, so NONE stays above all of them.
     */
    NONE
}
