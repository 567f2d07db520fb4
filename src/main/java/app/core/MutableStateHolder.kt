package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A kotlinx MutableStateFlow under the name the Java code uses, with the value reader it calls;
 * it is also a SharedFlowSource, so DelegatedSuspendLambda can collect it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateHolder<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow, SharedFlowSource {

    /**
     * The same as value, named for the Java callers.
     */
    fun currentValue(): T = flow.value

    override suspend fun b(request: PermissionCallbackAction) {
        // Suspends until cancelled, as collecting a StateFlow never completes.
        flow.collect(request)
    }
}
