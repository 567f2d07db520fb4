package app.core

/**
 * What an ExpiryFilter checks values against: the preferences it reads the stored expiry time
 * from, and the wall clock in milliseconds.
 */
class TransportDispatch(val preferences: Any) {
    /**
     * Wall-clock time, so it jumps when the device clock is changed.
     */
    fun currentTime(): Long = System.currentTimeMillis()
}
