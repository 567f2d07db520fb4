package app.core

import com.caltarex.profile.core.data.entity.LoginMethod

/**
 * What the app keeps about the profile between runs: the signed-in user (serialized), how it
 * signed in, the emails the login screens fill in, and the sync bookkeeping of receipts and
 * versions. Unencrypted preferences; the user record holds the session token the API checks.
 */
object ProfilePreferences {

    /**
     * The keys are the stored names, so renaming one loses what earlier runs saved. Each property
     * below passes the delegatedProperties entry at its own position. A new preference must be
     * appended to the array in the same order as its declaration.
     */
    @JvmField
    val profileUserPreference: PreferenceDelegate<String> = PreferenceStore.preference("profile_user", "")

    /**
     * Empty until a login stores one.
     */
    @JvmField
    val tokenPreference: PreferenceDelegate<String> = PreferenceStore.preference("profile_client_token", "")

    /**
     * This holds the enum constant's name, and a fresh install reads UNAUTHORIZED.
     */
    @JvmField
    val loginMethodPreference: PreferenceDelegate<String> =
        PreferenceStore.preference("profile_login_method", LoginMethod.UNAUTHORIZED.name)

    /** Which screen or feature opened the auth flow, as its source name. */
    @JvmField
    val authSourcePreference: PreferenceDelegate<String> = PreferenceStore.preference("profile_auth_source", "")

    @JvmField
    val lastProfileEmailPreference: PreferenceDelegate<String> = PreferenceStore.preference("profile_last_email", "")

    @JvmField
    val lastEnteredProfileEmailPreference: PreferenceDelegate<String> =
        PreferenceStore.preference("profile_last_entered_email", "")

    /** Set once the 2FA promo was shown, so it is not offered again. */
    @JvmField
    val shouldUse2FAPromo: PreferenceDelegate<Boolean> = PreferenceStore.preference("profile_2fa_promo_shown", false)

    @JvmField
    val lastLoggedProfileIdPreference: PreferenceDelegate<Long> = PreferenceStore.preference("profile_first_logged_id", 0L)

    /**
     * False until a value is saved.
     */
    @JvmField
    val isPremiumUserPreference: PreferenceDelegate<Boolean> = PreferenceStore.preference("profile_is_premium", false)

    /**
     * Empty while nothing has been synced. ProfileSettings empties it when the account changes, so
     * the receipt is sent again.
     */
    @JvmField
    val lastSyncedPurchaseReceiptPreference: PreferenceDelegate<String> =
        PreferenceStore.preference("profile_last_synced_receipt", "")

    /**
     * Empty until the config has been sent once.
     */
    @JvmField
    val versionNamePreference: PreferenceDelegate<String> = PreferenceStore.preference("profile_config_version", "")

    /**
     * The property references handed to the delegates, in declaration order; Java callers pick
     * theirs by index (3 is the auth source, 6 the 2FA promo flag).
     */
    @JvmField
    val delegatedProperties: Array<DelegatedProperty> = arrayOf(
        BindingPropertyReference(ProfilePreferences::class.java, "profileUserSerialized", "getProfileUserSerialized()Ljava/lang/String;"),
        BindingPropertyReference(ProfilePreferences::class.java, "token", "getToken()Ljava/lang/String;"),
        BindingPropertyReference(ProfilePreferences::class.java, "loginMethod", "getLoginMethod()Lcom/caltarex/profile/core/data/entity/LoginMethod;"),
        BindingPropertyReference(ProfilePreferences::class.java, "authSource", "getAuthSource()Ljava/lang/String;"),
        BindingPropertyReference(ProfilePreferences::class.java, "lastProfileEmail", "getLastProfileEmail()Ljava/lang/String;"),
        BindingPropertyReference(ProfilePreferences::class.java, "lastEnteredProfileEmail", "getLastEnteredProfileEmail()Ljava/lang/String;"),
        BindingPropertyReference(ProfilePreferences::class.java, "shouldUse2FAPromo", "getShouldUse2FAPromo()Z"),
        BindingPropertyReference(ProfilePreferences::class.java, "lastLoggedProfileId", "getLastLoggedProfileId()J"),
        BindingPropertyReference(ProfilePreferences::class.java, "isPremiumUser", "isPremiumUser()Z"),
        BindingPropertyReference(ProfilePreferences::class.java, "lastSyncedPurchaseReceipt", "getLastSyncedPurchaseReceipt()Ljava/lang/String;"),
        BindingPropertyReference(ProfilePreferences::class.java, "versionName", "getVersionName()Ljava/lang/String;"),
    )

    /** The signed-in user as JSON (ApplicationJson); empty while signed out. */
    var profileUserSerialized: String
        get() = profileUserPreference.getValue(this, delegatedProperties[0])
        set(value) = profileUserPreference.setValue(this, delegatedProperties[0], value)

    /** The client token the last login registered; emptied on logout. */
    var token: String
        get() = tokenPreference.getValue(this, delegatedProperties[1])
        set(value) = tokenPreference.setValue(this, delegatedProperties[1], value)

    /**
     * Example: the stored name "EMAIL" reads as EMAIL. Because names are stored, renaming a
     * LoginMethod constant makes existing installs read UNAUTHORIZED.
     */
    var loginMethod: LoginMethod
        get() {
            val name = loginMethodPreference.getValue(this, delegatedProperties[2])
            // A name from another version reads as signed out rather than failing.
            return LoginMethod.entries.firstOrNull { it.name == name } ?: LoginMethod.UNAUTHORIZED
        }
        set(value) = loginMethodPreference.setValue(this, delegatedProperties[2], value.name)

    /** The email the last successful login used. */
    var lastProfileEmail: String
        get() = lastProfileEmailPreference.getValue(this, delegatedProperties[4])
        set(value) = lastProfileEmailPreference.setValue(this, delegatedProperties[4], value)

    /** The email last typed into a login form, promoted to lastProfileEmail on success. */
    var lastEnteredProfileEmail: String
        get() = lastEnteredProfileEmailPreference.getValue(this, delegatedProperties[5])
        set(value) = lastEnteredProfileEmailPreference.setValue(this, delegatedProperties[5], value)

    /** The first profile id that ever logged in on this install; 0 while none has. */
    var lastLoggedProfileId: Long
        get() = lastLoggedProfileIdPreference.getValue(this, delegatedProperties[7])
        set(value) = lastLoggedProfileIdPreference.setValue(this, delegatedProperties[7], value)

    /**
     * Cached locally between runs; the server sync sets it.
     */
    var isPremiumUser: Boolean
        get() = isPremiumUserPreference.getValue(this, delegatedProperties[8])
        set(value) = isPremiumUserPreference.setValue(this, delegatedProperties[8], value)

    /** The receipt the server last accepted, so the same one is not sent again. */
    var lastSyncedPurchaseReceipt: String
        get() = lastSyncedPurchaseReceiptPreference.getValue(this, delegatedProperties[9])
        set(value) = lastSyncedPurchaseReceiptPreference.setValue(this, delegatedProperties[9], value)

    /** The app version the profile config was last sent for. */
    var versionName: String
        get() = versionNamePreference.getValue(this, delegatedProperties[10])
        set(value) = versionNamePreference.setValue(this, delegatedProperties[10], value)
}
