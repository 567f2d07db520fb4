package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * An object that is itself the scope of the coroutines it launches, so they end with its job.
 */
public interface CoroutineOwner extends CoroutineScope {
}
