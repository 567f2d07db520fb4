package app.core

/**
 * Once the toggle's update ran without failing, a program that was switched on starts analytics
 * (the holder is StateFlowHolder2's privacy kind: its primary is the Analytics).
 */
class ToggleCompletionHandler(private val holder: StateFlowHolder2, private val enabled: Boolean) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // A failed update passes a cause, so analytics start only after success and only when
        // switched on.
        if (cause == null && enabled) {
            (holder.primary as Analytics).initialize()
        }
    }
}
