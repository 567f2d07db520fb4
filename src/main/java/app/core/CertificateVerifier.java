package app.core;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted certificate that issued a given one, or null when none did.
 */
public interface CertificateVerifier {
    /**
     * Returns null rather than throwing when no trusted certificate issued it.
     */
    X509Certificate findIssuerCertificate(X509Certificate certificate);
}
