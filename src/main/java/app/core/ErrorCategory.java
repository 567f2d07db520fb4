package app.core;

/**
 * The kinds of crash-reporting background work; each gets its own worker thread so slow
 * delivery never holds back file IO.
 */
public enum ErrorCategory {
    /**
     * Each constant gets its own worker thread, so adding one adds a thread.
     */
    ERROR_REQUEST,
    SESSION_REQUEST,
    IO,
    INTERNAL_REPORT,
    DEFAULT
}
