/*
 * Runs a coroutine that collects the sign-up fragment's view-model state flow with a
 * SignUpCollector bound to that fragment. invoke runs a fresh copy from create and always returns
 * the suspended marker. The first step starts collection and suspends at label 1.
 */
package app.core

import com.caltarex.profile.auth.presentation.fragment.SignUpFragment
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Collects the view model's flow; the collection never completes normally.
class SignUpCollectContinuation(val fragment: SignUpFragment, lj: Continuation2?) :
    SuspendLambda(2, lj),
    Function2<CoroutineScope, Continuation2, Any?> {
    var label: kotlin.Int = 0
    override fun create(obj: Any?, lj: Continuation2): Continuation2 {
        return SignUpCollectContinuation(fragment, lj)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val ik1 = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                val properties = SignUpFragment.delegatedProperties
                val viewModel = fragment.getViewModel()
                val collector = SignUpCollector(fragment, 1)
                label = 1
                viewModel.stateFlow.collect(collector, this)
                return ik1
            }
            1 -> {
                ResultKt.throwOnFailure(obj)
                // A state flow's collect does not return normally, so a resume at label 1 either
                // rethrows a delivered failure or throws the cancellation exception.
                throw CancellationException2()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(obj: CoroutineScope, obj2: Continuation2): Any? {
        (this.create(obj, obj2) as SignUpCollectContinuation).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

}
