/*
 * Runs a coroutine that asks TokenHolder's analytics identity for its id, suspending if the fetch
 * needs to. It then stores the id in TokenHolder.analyticsId and clears TokenHolder.pending. The
 * holder instance is kept in coroutineRef across the suspension, so the resumed step at label 1
 * can finish from there.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Fetches the analytics id and stores it in TokenHolder.
class TokenFetchContinuation constructor(i: Int, lj: Continuation2?) :
    SuspendLambda(i, lj),
    Function2<CoroutineScope, Continuation2, Any?> {
    var label: kotlin.Int = 0
    override fun create(obj: Any?, lj: Continuation2): Continuation2 {
        // Every copy is built with arity 2, whatever value of i the current instance received.
        return TokenFetchContinuation(2, lj)
    }

    var coroutineRef: TokenHolder? = null


    override fun invokeSuspend(obj: Any?): Any? {
        val ik1 = COROUTINE_SUSPENDED
        val tokenHolder: TokenHolder
        var result = obj
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                tokenHolder = TokenHolder.instance
                val analyticsIdentity = TokenHolder.analyticsIdentity
                this.coroutineRef = tokenHolder
                this.label = 1
                val async = analyticsIdentity.fetchAnalyticsId(this)
                // When the id is available without suspending, it is used at once in the same
                // call.
                if (async === ik1) {
                    return ik1
                }
                result = async
            }
            1 -> {
                tokenHolder = this.coroutineRef!!
                ResultKt.throwOnFailure(obj);
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The fetched result is cast to String here, and any other type throws.
        return this.finish(tokenHolder, result as String)
    }

    private fun finish(obj: TokenHolder, obj2: String): Any?{
        // The id is stored before pending is cleared.
        TokenHolder.analyticsId = obj2;
        TokenHolder.pending = null;
        return Unit
    }

    override fun invoke(obj: CoroutineScope, obj2: Continuation2): Any? {
        return (this.create(obj, obj2) as TokenFetchContinuation).invokeSuspend(Unit)
    }

}
