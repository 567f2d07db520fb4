package app.core

import com.caltarex.core.preferences.Preferences
import com.caltarex.vpn.attribution.PartnerAttributionValue

/**
 * The partner click ids the app's events are attributed to, one per event (install, purchase),
 * kept in the preferences; AttributionManager stores the install's.
 */
class PartnerAttributionRepository {
    fun setAttributionId(id: String, value: PartnerAttributionValue) {
        // Stored unencrypted, one key per event name, so a new id replaces the old one; apply
        // writes in the background.
        PreferenceStore.getSharedPreferences(Preferences.EncryptionMode.ENCRYPTION_DISABLED).edit()
            .putString("partnerAttributionId_" + value.name, id).apply()
    }
}
