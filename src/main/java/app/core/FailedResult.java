package app.core;

/**
 * A result that holds no value because the operation failed; Closed is the one for a closed
 * channel.
 */
public class FailedResult {
}
