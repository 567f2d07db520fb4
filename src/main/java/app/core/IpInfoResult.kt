package app.core

/** The IP address the API saw and the flag drawable of its country (null when none). */
data class IpInfoResult(val ip: String, val flag: Int?)
