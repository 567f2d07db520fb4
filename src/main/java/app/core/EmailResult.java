package app.core;

/**
 * Outcome of a request made with an email address; EmailSuccess carries the address the request
 * went to.
 */
public abstract class EmailResult extends RecoveryResult {
}
