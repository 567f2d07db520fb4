/*
 * Finds the issuer of a certificate among a fixed group of CA certificates. It first matches the
 * certificate's issuer name against CA subject names, then checks the signature with each matching
 * CA's public key. The constructor indexes the CAs once into caCertsBySubject, and
 * findIssuerCertificate only reads that map afterwards. Equality and hashing depend on that map
 * alone.
 */
package app.core;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * A [CertificateVerifier] that uses a set of trusted certificates.
 */

public final class CertificateChainVerifier implements CertificateVerifier {
    /**
     * Maps each subject X500Principal to an insertion-ordered set of the CA certificates with that
     * subject, so several CAs may share one subject.
     */
    public final LinkedHashMap caCertsBySubject;

    public CertificateChainVerifier(X509Certificate... caCerts) {
        super();
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");

        LinkedHashMap caCertsBySubject = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {

            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Object value = caCertsBySubject.get(subject);
            if (value == null) {
                value = new LinkedHashSet();
                caCertsBySubject.put(subject, value);
            }

            ((Set) value).add(caCert);
        }
        this.caCertsBySubject = caCertsBySubject;
    }

    @Override
    public final X509Certificate findIssuerCertificate(X509Certificate certificate) {
        X500Principal issuer = certificate.getIssuerX500Principal();
        Set certs = (Set) caCertsBySubject.get(issuer);
        if (certs == null) {
            return null;
        }


        // Candidates are tried in the order they were passed to the constructor. A verify failure
        // of any kind moves on to the next one, the first CA whose key verifies the signature is
        // returned, and null is returned when none does.
        for (Object obj : certs) {
            X509Certificate caCert = (X509Certificate) obj;

            try {
                certificate.verify(caCert.getPublicKey());
                return (X509Certificate) obj;
            } catch (Exception e) {

            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object item) {
        return item == this || item instanceof CertificateChainVerifier && Intrinsics.areEqual(((CertificateChainVerifier) item).caCertsBySubject, caCertsBySubject);
    }

    @Override
    public final int hashCode() {
        return caCertsBySubject.hashCode();
    }
}
