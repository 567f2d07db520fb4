package app.core;

/**
 * The base of the task executors that run work off the main thread and post back to it.
 */
public abstract class ExecutorBase {
}
