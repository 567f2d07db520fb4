package app.core;

/**
 * The queue a retried delivery (ComponentDelegate kind 14) belongs to.
 */
public interface RetryQueue {
}
