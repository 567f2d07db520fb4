package app.core;

/**
 * Marks a flow that checks its collector's cancellation on every value itself, so callers need
 * not wrap it in another cancellation check.
 */
public interface CancellableSource {
}
