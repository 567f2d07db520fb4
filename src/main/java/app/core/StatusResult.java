package app.core;

/**
 * What a step answers: a status with its message (StatusMessage), a wrapped payload
 * (WrappedResult), or one of the dispatcher markers (DispatcherSingletons).
 */
public abstract class StatusResult {
}
