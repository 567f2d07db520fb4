package app.core

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The privacy screen's settings, kept in PrivacyPreferences: the UX-improvement program (which
 * the analytics clients follow) and crash reporting (which the crash reporter reads before each
 * report) switches, and the one-time opt-out of data collection.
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

    /** The opt-out's outcome: true once the server took it, false when it could not be sent. */
    @JvmField
    val optOutEvent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun setUxImprovementEnabled(enabled: Boolean) {
        write(1, enabled)
        uxImprovementFlow.value = enabled
        // The analytics clients opt out (or back in) with the program.
        val analytics = StateFlowHolder2().apply {
            primary = AnalyticsCompanion.getInstance()
            secondary = preferences
        }
        OptOutConsumer(analytics, enabled).apply(null)
    }

    fun setCrashReportingEnabled(enabled: Boolean) {
        write(2, enabled)
        crashReportingFlow.value = enabled
    }

    /**
     * Opts out for good: the app's API is told to drop the data collected under the analytics
     * id; once it took the request, the analytics program and personalized ads end and the row
     * shows the opt-out as done. An opt-out already done is not sent again.
     */
    fun optOut() {
        if (read(3) || sending?.isActive == true) return
        sending = viewModelScope.launch {
            val sent = withContext(Dispatchers.IO) { SendOptOutRequest(optOutUri(), VpnFacade()).send() }
            if (sent) {
                write(3, true)
                write(0, false)
                personalizedAdsFlow.value = false
                setUxImprovementEnabled(false)
            }
            optOutEvent.emit(sent)
        }
    }

    private var sending: Job? = null

    /** The API's opt-out for the analytics id; none without an id, as nothing was collected. */
    private fun optOutUri(): String? {
        val id = AnalyticsCompanion.getInstance().deviceId ?: return null
        val endpoint = ApplicationContextProvider.context.getString(com.caltarex.resources.R.string.api_endpoint)
        return endpoint + "v1/opt_out?analytics_id=" + Uri.encode(id) + "&opt_out=true"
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
