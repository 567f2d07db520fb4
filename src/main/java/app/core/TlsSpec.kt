package app.core

import javax.net.ssl.SSLSocket

/**
 * A TLS configuration a connection may use: the protocol versions and cipher suites it allows. A
 * null list leaves the socket's own enabled ones; isTls is false for a cleartext spec.
 */
class TlsSpec(
    @JvmField val isTls: Boolean,
    @JvmField val supportsTlsExtensions: Boolean,
    @JvmField val cipherSuitesAsString: Array<String>?,
    @JvmField val tlsVersionsAsString: Array<String>?,
) {
    /**
     * A new list on each call; null means the socket's enabled suites are kept.
     */
    fun cipherSuites(): List<String>? = cipherSuitesAsString?.toList()

    fun tlsVersions(): List<String>? = tlsVersionsAsString?.toList()

    /** Whether the socket has one of this spec's versions and one of its suites enabled. */
    fun isCompatible(socket: SSLSocket): Boolean {
        // A cleartext spec is never compatible with an SSL socket.
        if (!isTls) return false
        // Versions compare by natural string order, so the names must match exactly. A null list
        // accepts any versions.
        if (tlsVersionsAsString != null &&
            TlsUtils.intersect(tlsVersionsAsString, socket.enabledProtocols, StringOrder.natural).isEmpty()
        ) return false
        // Suites compare with CipherSuiteNames.byName rather than by exact text.
        return cipherSuitesAsString == null ||
            TlsUtils.intersect(cipherSuitesAsString, socket.enabledCipherSuites, CipherSuiteNames.byName).isNotEmpty()
    }

    override fun toString(): String =
        "TlsSpec(cipherSuites=${cipherSuites()}, tlsVersions=${tlsVersions()}, supportsTlsExtensions=$supportsTlsExtensions)"
}
