package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * A task that runs in the background in scope; the flag passed to it says whether it was forced.
 */
class BackgroundTaskRunner(@JvmField val scope: CoroutineScope, @JvmField val task: suspend (Boolean) -> Unit)
