package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view or object that owns a coroutine scope of its own, so work it starts ends with it.
 */
public interface CoroutineScopeOwner extends CoroutineScope {
}
