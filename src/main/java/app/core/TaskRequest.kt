package app.core

/**
 * A request handed to a task through a LiveEvent (ContinuationTask posts it).
 */
interface TaskRequest
