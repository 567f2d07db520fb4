/*
 * Runs one suspending call, profileService.handle(profile), as a coroutine body with a
 * CoroutineScope parameter and returns Unit when it finishes. invoke builds a fresh copy through
 * create and starts it. Label 0 makes the call, and label 1 accepts the resumed result, rethrowing
 * any failure.
 */
package app.core

import com.caltarex.vpn.profile.BannerTypeObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class VpnProfileSuspendAction(
    val profileService: ExtendedMarker,
    val profile: BannerTypeObserver,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>,
    ): Any? = (create(p1, p2) as VpnProfileSuspendAction).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val profile = this.profile
        // The value passed to create is not stored; the copy gets only the service, the profile
        // and the new completion.
        return VpnProfileSuspendAction(profileService, profile, completion as Continuation<Any?>) as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // label becomes 1 before handle runs, so a suspended call resumes into branch 1.
                label = 1
                if (profileService.handle(profile, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // The value handle produced is discarded; only a failure matters here, and it is
            // rethrown.
            1 -> result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
