package app.core

/**
 * What the app remembers about its sessions across launches: how many there were and when the
 * last one started (wall clock, milliseconds).
 */
object SessionPreferences {
    private val sessionCountPref = PreferenceStore.preference("sessionCount", 0L)
    private val lastSessionStartPref = PreferenceStore.preference("lastSessionStart", 0L)

    var sessionCount: Long
        get() = sessionCountPref.getValue(this, null) as Long
        set(value) = sessionCountPref.setValue(this, null, value)

    var lastSessionStart: Long
        get() = lastSessionStartPref.getValue(this, null) as Long
        set(value) = lastSessionStartPref.setValue(this, null, value)

    /** Counts a new session starting now. */
    fun startSession(now: Long = System.currentTimeMillis()) {
        // The count starts at 0 on a fresh install, so the first session stores 1. The getters
        // cast to Long because the default is 0L.
        sessionCount = sessionCount + 1
        // This uses the wall clock rather than elapsedRealtime, so the value stays meaningful
        // across reboots.
        lastSessionStart = now
    }
}
