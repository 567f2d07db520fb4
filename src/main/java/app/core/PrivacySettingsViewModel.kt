package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The privacy screen's settings, kept in PrivacyPreferences: the UX-improvement program and crash
 * reporting switches, and the one-time opt-out, which also ends personalized ads.
 */
class PrivacySettingsViewModel(
    private val preferences: PrivacyPreferences = PrivacyPreferences.INSTANCE,
) : ViewModel() {
    @JvmField
    val personalizedAdsFlow = MutableStateFlow(read(0))
    @JvmField
    val uxImprovementFlow = MutableStateFlow(read(1))
    @JvmField
    val crashReportingFlow = MutableStateFlow(read(2))

    /** True once the user opted out. */
    @JvmField
    val optOutEvent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun setUxImprovementEnabled(enabled: Boolean) {
        write(1, enabled)
        uxImprovementFlow.value = enabled
    }

    fun setCrashReportingEnabled(enabled: Boolean) {
        write(2, enabled)
        crashReportingFlow.value = enabled
    }

    /** Opts out for good: personalized ads end and the row shows the opt-out as done. */
    fun optOut() {
        if (read(3)) return
        write(3, true)
        write(0, false)
        personalizedAdsFlow.value = false
        optOutEvent.tryEmit(true)
    }

    private fun delegate(index: Int): PreferenceDelegate<Boolean> = when (index) {
        0 -> PrivacyPreferences.personalizedAdsPref
        1 -> PrivacyPreferences.uxImprovementPref
        2 -> PrivacyPreferences.crashReportingPref
        else -> PrivacyPreferences.optedOutPref
    } as PreferenceDelegate<Boolean>

    private fun read(index: Int): Boolean =
        delegate(index).getValue(preferences, PrivacyPreferences.delegates[index]) as Boolean

    private fun write(index: Int, value: Boolean) {
        delegate(index).setValue(preferences, PrivacyPreferences.delegates[index], value)
    }
}
