package app.core

import com.amplitude.api.Amplitude
import com.amplitude.core.events.Identify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.core.GlobalContext
import com.amplitude.core.Amplitude as KotlinAmplitude

class Analytics {

    private val consentChecker: ConsentChecker = GlobalContext.get().get()
    private val identityPreferences = IdentityPreferences.INSTANCE
    private val lazyState = lazy { SharedCache.get() }
    private val deviceIdStore: MediaBrowserService = GlobalContext.get().get()

    init {
        // Resolved here, the instance itself is not kept.
        GlobalContext.get().get<AnalyticsSettings>()
    }

    private val scope = CoroutineScope(Dispatchers.Default)

    var amplitude: KotlinAmplitude? = null
    var deviceIdJob: Job? = null

    /**
     * Copies Amplitude's device id into preferences the first time it is non-empty, and returns
     * null rather than an empty string while there is none.
     */
    val deviceId: String?
        get() {
            if (identityPreferences.currentAnalyticsId.isEmpty()) {
                val deviceId = Amplitude.getInstance().deviceId ?: ""
                identityPreferences.currentAnalyticsId = deviceId
            }
            return identityPreferences.currentAnalyticsId.ifEmpty { null }
        }

    /**
     * Polls every 50 ms and never returns while no device id appears, so callers depend on
     * cancellation to stop it.
     */
    suspend fun awaitDeviceId(): String {
        var deviceIdState = deviceId
        while (deviceIdState == null) {
            delay(DEVICE_ID_CHECK_PERIOD_MS)
            deviceIdState = deviceId
        }
        return deviceIdState
    }

    /**
     * A stored id goes to both Amplitude clients and deviceIdStore before the cache is scheduled.
     * With no stored id, this path only waits for one and does not schedule.
     */
    fun initialize() {
        val storedDeviceId = identityPreferences.currentAnalyticsId
        if (storedDeviceId.isNotEmpty()) {
            Amplitude.getInstance().setDeviceId(storedDeviceId)
            deviceIdStore.set(storedDeviceId)
            amplitude?.setDeviceId(storedDeviceId)
            scheduleInitialization()
        } else {
            deviceIdJob = scope.launch { awaitDeviceId() }
        }
    }

    private fun scheduleInitialization() {
        val cache = lazyState.value
        cache.schedule(scope)
    }

    /**
     * Fire-and-forget. The event is dropped when no AnalyticsHost is available.
     */
    fun sendEvents(event: AnalyticsEvent, isEssential: Boolean) {
        if (!consentChecker.isConsentRequired(isEssential)) return
        scope.launch { appService<AnalyticsHost>()?.send(event) }
    }

    // The names other callers post events under; all go through sendEvents and its consent check.
    fun log(event: AnalyticsEvent, isEssential: Boolean) = sendEvents(event, isEssential)

    fun logEvent(event: AnalyticsEvent, isEssential: Boolean) = sendEvents(event, isEssential)

    fun post(event: AnalyticsEvent, isEssential: Boolean) = sendEvents(event, isEssential)

    fun track(event: AnalyticsEvent, isEssential: Boolean) = sendEvents(event, isEssential)

    fun tryTrack(event: AnalyticsEvent, isEssential: Boolean) = sendEvents(event, isEssential)

    fun sendEvent(event: AnalyticsEvent, isEssential: Boolean) = sendEvents(event, isEssential)

    /**
     * The host registered in the container when this instance was made, or null without one.
     */
    @JvmField
    val host: AnalyticsHost? = appService<AnalyticsHost>()

    /**
     * The wait for a device id that initialize started, if it is still the current one.
     */
    val initJob: Job?
        get() = deviceIdJob

    suspend fun fetchId(): String = awaitDeviceId()

    suspend fun updateUserProperties(userProperties: Deferred<List<UserProperty>>, isEssential: Boolean) {
        if (!consentChecker.isConsentRequired(isEssential)) {
            // Cancelled so the deferred's work stops when its result will not be used.
            userProperties.cancel(null)
            return
        }
        val properties = userProperties.await()
        if (properties.isEmpty()) return
        val json = JSONObject()
        for (property in properties) {
            json.put(property.key, property.value)
        }
        Amplitude.getInstance().setUserProperties(json)
        Amplitude.getInstance().uploadEvents()
        // Null values unset the key in the Kotlin client, while the JSON object above does not
        // keep null values.
        val identify = Identify()
        for (property in properties) {
            val value = property.value
            if (value != null) {
                identify.set(property.key, value)
            } else {
                identify.unset(property.key)
            }
        }
        amplitude?.identify(identify)
        amplitude?.flush()
    }

    companion object : AnalyticsCompanion {
        // Named apart from getInstance, whose JVM name the delegated property's getter would take.
        private val sharedInstance by lazy { Analytics() }

        fun getInstance(): Analytics = sharedInstance

        private val sharedCache by lazy { SharedCache.get() }
        const val LOG_TAG = "Analytics"
        private const val DEVICE_ID_CHECK_PERIOD_MS = 50L
        private const val FLUSH_TIMEOUT_MS = 5_000L
    }

    /** The id analytics knows the user by (the device id), for crash reports; null before one. */
    fun getUserId(): String? = deviceId

    /** The crash reporter; DeviceIdPollCoroutine tags its reports with the device id. */
    val bugsnag: CrashReporter
        get() = GlobalContext.get().get()

    /** A device id that appeared after start goes where initialize puts a stored one. */
    fun onDeviceIdReady() {
        val readyDeviceId = deviceId ?: return
        deviceIdStore.set(readyDeviceId)
        amplitude?.setDeviceId(readyDeviceId)
        scheduleInitialization()
    }
}
