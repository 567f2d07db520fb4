/*
 * Runs a coroutine that writes each message into the fragment's connecting indicator, waits 800
 * ms, then moves on to the next one. After the last message it starts again from the first, so the
 * loop runs until it is cancelled. The iterator and fragment are saved in fields before each
 * delay, so the resume at label 1 continues where it stopped. invoke starts a fresh copy and
 * returns the suspended marker.
 */
package app.core

import com.caltarex.vpn.main.VpnFragment
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Shows the messages one after another, 800 ms each, starting over at the end.
class VpnStatusTickerContinuation constructor(
    val messages: List<String>,
    val fragment: VpnFragment,
    lj: Continuation2?
) : SuspendLambda(2, lj), Function2<CoroutineScope, Continuation2, Any?> {
    var label: Int = 0
    var iterator: Iterator<String>? = null
    var currentFragment: VpnFragment? = null

    override fun invoke(obj: CoroutineScope, obj2: Continuation2): Any? {
        (this.create(obj, obj2) as VpnStatusTickerContinuation).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun create(obj: Any?, lj: Continuation2): Continuation2 {
        return VpnStatusTickerContinuation(messages, fragment, lj)
    }

    override fun invokeSuspend(obj: Any?): Any? {

        val ik1 = COROUTINE_SUSPENDED
        var iterator: Iterator<String>
        var vpnFragment: VpnFragment
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                iterator = messages.iterator()
                vpnFragment = fragment
            }
            1 -> {
                iterator = this.iterator!!
                vpnFragment = this.currentFragment!!
                ResultKt.throwOnFailure(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With messages [a, b] the text goes a, b, a, b and so on, changing every 800 ms; an empty
        // list never reaches the delay, so it never suspends.
        while (true) {
            if (iterator.hasNext()) {
                val next = iterator.next()
                val properties = VpnFragment.delegatedProperties
                vpnFragment.binding.connectingIndicator.text = next
                // Saved before suspending, because locals are lost once the suspended marker is
                // returned.
                this.currentFragment = vpnFragment
                this.iterator = iterator
                this.label = 1
                if (CoroutineBuilders.delay(800L, this) === ik1) {
                    return ik1
                }
                continue
            }
            // Reaching the end creates a new iterator, so the next message shown is the first one
            // again.
            iterator = messages.iterator()
            vpnFragment = fragment
        }
    }
}
