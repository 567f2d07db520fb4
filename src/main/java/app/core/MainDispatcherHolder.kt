package app.core

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * The main-thread dispatcher MainHandlerFactory builds on its async main handler: kotlinx's
 * HandlerDispatcher posting to that handler.
 */
class MainDispatcherHolder(@JvmField val handler: Handler) {
    /**
     * Made once, so every coroutine on this dispatcher posts to the same handler.
     */
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
