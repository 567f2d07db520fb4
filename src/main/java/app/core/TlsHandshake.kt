package app.core

import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.TlsVersion

/**
 * What a TLS handshake settled: the protocol version, the cipher suite and the certificates of
 * both sides. The peer's certificates are read on first use.
 */
class TlsHandshake(
    val tlsVersion: TlsVersion,
    val cipherSuite: CipherSuite,
    val localCertificates: List<Certificate>,
    peerCertificatesFn: () -> List<Certificate>,
) {
    /**
     * The function runs at most once, on first read, and its result is kept; lazy is synchronized
     * by default.
     */
    val peerCertificates: List<Certificate> by lazy { peerCertificatesFn() }
}
