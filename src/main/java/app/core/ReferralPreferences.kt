package app.core

/**
 * The referral the install came with, kept for purchase attribution.
 */
object ReferralPreferences {
    /**
     * Saved under the key "referral_referrer"; renaming the key loses values already stored.
     */
    var referrer: String by PreferenceStore.preference("referral_referrer", "")
}
