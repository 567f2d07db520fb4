package app.core

/**
 * The speeds a connection report sends, in bytes per second (0 when not measured), and the bytes
 * the session moved. The VPN speeds are the speed test's over the tunnel (SpeedTestManager); the
 * speeds without the VPN are not measured by the app.
 */
object StatsPreferences {
    var downloaded: Int = 0
    var uploaded: Int = 0

    /**
     * Read from the speed test on each access, not stored; a result of another type also gives 0.
     */
    val totalDownloaded: Int
        get() = (SpeedTestManager.instance.downloadResult as? ResultBase)?.bytesPerSecond() ?: 0

    val totalUploaded: Int
        get() = (SpeedTestManager.instance.uploadResult as? ResultBase)?.bytesPerSecond() ?: 0

    var sessionDownloaded: Long = 0L
    var sessionUploaded: Long = 0L
}
