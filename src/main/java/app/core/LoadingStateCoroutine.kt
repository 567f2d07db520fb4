/*
 * Wraps one navigation load in a loading flag: the body raises owner.state, awaits owner.load for
 * the fragment, controller and destination, and lowers the flag once load returns.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadingStateCoroutine(
    val owner: LoadingNavigator,
    val fragment: Fragment,
    val navController: NavController,
    val destination: String,
    continuation: Continuation2?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // 1 while load runs; load resumes this body with its result, which then only lowers the flag.
    var label = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2) as LoadingStateCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        return LoadingStateCoroutine(owner, fragment, navController, destination, continuation)
    }

    override fun invokeSuspend(result: Any): Any? {
        // The first pass moves label from 0 to 1 and raises the flag. A resumed pass moves it to 2
        // and rethrows any failure carried in result.
        if (label++ == 0) owner.state.value = true else ResultKt.throwOnFailure(result)
        // Only the first pass starts load, so a resume goes straight to lowering the flag.
        if (label == 1 && owner.load(fragment, navController, destination, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        owner.state.value = false
        return Unit
    }
}
