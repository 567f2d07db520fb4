package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * Cancels and awaits the child launched for the previous value,
 * then launches a new child for the latest value.
 */
internal class ScopedFlowCollector<T, R>(
    private val holder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val flow: TransformLatestFlow<T, R>,
    private val downstream: FlowCollector<R>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Joining before the next launch ensures two transform calls never run at once for one
        // collector.
        holder.element?.let { previousChild ->
            previousChild.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
            previousChild.join()
        }
        // UNDISPATCHED starts the transform in the emitting frame before the first suspension, so
        // the job is stored at once.
        holder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            flow.transform(downstream, value)
        }
    }
}
