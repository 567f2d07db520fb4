package app.core

/**
 * The stored expiry time (wall clock, milliseconds; 0 when none was stored) that an ExpiryFilter
 * emits one minute past.
 */
object ExpiryPreferences {
    /**
     * The key "expiryTime" ties this to the stored value; renaming the key loses it.
     */
    private val expiryTimePref = PreferenceStore.preference("expiryTime", 0L)

    var expiryTime: Long
        get() = expiryTimePref.getValue(this, null) as Long
        set(value) = expiryTimePref.setValue(this, null, value)
}
