package app.core

/**
 * Where the purchase flow reports its failures: an ErrorTracker; the companion is the default
 * reporter, which writes them to the log.
 */
interface ErrorReporter : ErrorTracker {

    /**
     * The companion is itself a reporter, so the type's name can be passed wherever a default is
     * needed.
     */
    companion object : DefaultErrorReporter()
}
