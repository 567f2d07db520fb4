package app.core;

/**
 * Outcome of a request that sends a link to an email address (password recovery): EmailSuccess
 * with the address, or RecoveryRequestFailed.
 */
public abstract class RecoveryResult {
}
