package app.core

import kotlin.coroutines.cancellation.CancellationException

/**
 * Cancels the child a flow operator launched for a value that a newer one replaced; only that
 * child ends, not the collecting scope.
 */
internal class ChildCancelledException(message: String) : CancellationException(message)
