/*
 * Forwards values to the delegate through one of many small filter or map stages, chosen by a
 * fixed case number at construction. Each case casts the value to the type it expects, so a value
 * of another type throws ClassCastException. Filtering cases call the delegate once or not at all
 * per value.
 */
package app.core

import com.caltarex.profile.core.data.entity.ProfileUser
import com.caltarex.purchase.manager.data.RestorePurchaseResult
import com.caltarex.vpnclient.VpnClientState

/**
 * Forwards each value to [delegate]. Depending on [which], the value is passed on unchanged,
 * filtered by a condition, or mapped to another value first.
 */
internal class SuspendStepDispatcher(
    private val delegate: StepSink,
    private val which: Int,
) : StepSink {

    override suspend fun step(value: Any?) {
        when (which) {
            0 -> if (value as RestorePurchaseResult == RestorePurchaseResult.SUCCESS) delegate.step(value)
            1 -> if (value is ActiveState) delegate.step(value)
            2 -> delegate.step((value as RestorePurchaseResult).stringResId)
            3 -> delegate.step(StringWrapper(value as String))
            4 -> delegate.step(EmptyResult)
            // A null user maps to SignedOut and any non-null user maps to SignedIn.
            5 -> delegate.step(if ((value as ProfileUser?) == null) SignedOut else SignedIn)
            6 -> if (value != null) delegate.step(value)
            7 -> if ((value as ConnectionState) == ConnectionState.CONNECTED) delegate.step(value)
            8 -> if ((value as VpnClientState) == VpnClientState.DISCONNECTED) delegate.step(value)
            9 -> if (value as Boolean) delegate.step(value)
            10 -> if (!(value as Boolean)) delegate.step(value)
            11 -> if ((value as VpnClientState) == VpnClientState.DISCONNECTED) delegate.step(value)
            // Both a null user and a user without 2fa yield false.
            12 -> delegate.step((value as ProfileUser?)?.has2fa == true)
            13 -> if (!(value as Boolean)) delegate.step(value)
            14 -> if (value as Boolean) delegate.step(value)
            // This case, like the fallback for any number above 15 or below 0, ignores the value
            // and forwards a privacy setting.
            15 -> delegate.step(PrivacyPreferences.isUxImprovementProgramEnabled2())
            else -> delegate.step(PrivacyPreferences.isCrashReportingEnabled2())
        }
    }
}
