/*
 * Carries speed-test settings decoded by kotlinx.serialization, with every field defaulted so
 * missing JSON keys fall back; the getters below turn second-based timeouts into milliseconds.
 */
package com.caltarex.speedtest.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpeedTestConfig(
    @SerialName("enabled")
    val isEnabled: Boolean = false,
    val downloadUrl: String = "http://speedtest.example/download.html",
    val uploadUrl: String = "http://speedtest.example/upload.html",
    @SerialName("connectionTimeout")
    val connectionTimeoutSeconds: Int = 2,
    @SerialName("downloadTimeout")
    val downloadTimeoutSeconds: Int = 2,
    @SerialName("uploadTimeout")
    val uploadTimeoutSeconds: Int = 2,
    val downloadSize: Int = 100_000,
    val uploadSize: Int = 100_000,
    @SerialName("period")
    val periodSeconds: Int = 60 * 60, //1 hour
) {
    /**
     * Values below 1 give null instead of a millisecond count, while the default of 2 gives 2000.
     */
    val connectTimeoutMs: Int?
        get() = if (connectionTimeoutSeconds < 1) null else connectionTimeoutSeconds * 1000

    /**
     * Same null-below-1 rule, applied to downloadTimeoutSeconds.
     */
    val downloadTimeoutMs: Int?
        get() = if (downloadTimeoutSeconds < 1) null else downloadTimeoutSeconds * 1000

    /**
     * Same rule again, for uploadTimeoutSeconds.
     */
    val uploadTimeoutMs: Int?
        get() = if (uploadTimeoutSeconds < 1) null else uploadTimeoutSeconds * 1000
}
