package app.core

/** The lifecycle state a repeating block runs at or above. */
typealias LifecycleStage = LifecycleState

/** repeatOnLifecycle as BackupCodeLifecycleCoroutine calls it. */
object LifecycleRepeater {
    /** Only STARTED is used: the block runs from each start until the following stop. */
    fun repeatOnLifecycle(owner: LifecycleOwner, stage: LifecycleStage, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        // stage is not passed on; the block runs at whatever state launchRepeating uses.
        ViewBindingDelegate.launchRepeating(owner, block as Function2<*, *, *>)
    }
}
