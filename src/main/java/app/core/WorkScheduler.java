package app.core;

/**
 * Runs enqueued work specs once their constraints hold (the tracker hands delayed work to it).
 */
public interface WorkScheduler {
}
