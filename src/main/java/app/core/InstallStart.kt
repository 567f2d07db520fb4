package app.core

import com.caltarex.vpn.VpnApplication
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the application does on its first starts: it reports the install count (InstallCountApi)
 * once and keeps the answer, and resolves the install referrer into the attribution
 * (FetchInstallReferrerCoroutine, AttributionManager) until that has completed.
 */
object InstallStart {
    fun start(application: VpnApplication) {
        // This runs on the IO dispatcher, in a scope not tied to any lifecycle, so the work goes
        // on after start returns.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                reportInstallCount()
            } catch (e: Exception) {
                // Not marked done, so the next start asks again.
                e.printStackTrace()
            }
            // Attribution runs even when the install count has failed; the two steps do not depend
            // on each other.
            try {
                if (!ReferrerPreferences.instance.attributionCompletedPref) {
                    AttributionManager().storeClickUrl(FetchInstallReferrerCoroutine(application)())
                }
            } catch (e: Exception) {
                // Left incomplete, so the next start tries again.
                e.printStackTrace()
            }
        }
    }

    private suspend fun reportInstallCount() {
        val prefs = AppPreferences.INSTANCE
        val properties = AppPreferences.`$$delegatedProperties`
        // Once marked done, later starts make no network call.
        if (AppPreferences.isNewUserCheckCompleted.getValue(prefs, properties[5]) as Boolean) return
        val api: InstallCountApi = GlobalContext.get().get()
        val deviceId = DeviceIdProvider().getDeviceId()
        val installsCount = AppPreferences.installsCount.getValue(prefs, properties[6]) as Int
        val response = api.getInstallCount(deviceId, installationId(), installsCount, ClientPlatform.current())
        // The count is stored before the done flag, so if the process dies between them the next
        // start asks again with the new count.
        AppPreferences.installsCount.setValue(prefs, properties[6], response.installsCount)
        AppPreferences.isNewUserCheckCompleted.setValue(prefs, properties[5], true)
    }

    // One id per installation, made on first use and kept with the other identities.
    private fun installationId(): String {
        val prefs = IdentityPreferences.INSTANCE
        val stored = IdentityPreferences.currentInstallationIdPref.getValue(prefs, IdentityPreferences.properties[3]) as String
        // A non-empty stored id is reused on every later start.
        if (stored.isNotEmpty()) return stored
        val created = UUID.randomUUID().toString()
        IdentityPreferences.currentInstallationIdPref.setValue(prefs, IdentityPreferences.properties[3], created)
        return created
    }
}
