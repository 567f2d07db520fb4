package app.core

/**
 * Receives events about one target, e.g. a constraint change for a piece of scheduled work.
 */
fun interface EventHandler {
    fun handle(target: HandlerTarget, event: HandlerEvent)
}
