package app.core;

/**
 * One error of a crash report; invalid edits are reported through its logger.
 */
public final class ErrorEntry {
    public final ErrorDetails details;
    /**
     * EventFile.of passes one logger to every entry of a report.
     */
    public final Logger logger;

    public ErrorEntry(ErrorDetails details, Logger logger) {
        this.details = details;
        this.logger = logger;
    }
}
