/*
 * Checks a server certificate chain through Android's X509TrustManagerExtensions and returns the
 * chain the platform accepts for the given hostname. Platform rejection surfaces as an SSL
 * peer-verification error. Equality and hashing depend only on the identity of the wrapped trust
 * manager.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainValidator extends CertificateChainCleaner {
    public final X509TrustManagerExtensions extensions;
    public final X509TrustManager trustManager;

    public CertificateChainValidator(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference comparison: two validators are equal only when they wrap the very same trust
        // manager instance, which agrees with identityHashCode below.
        return (obj instanceof CertificateChainValidator) && ((CertificateChainValidator) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List checkServerTrusted(String str, List list) {
        try {
            // Both arguments are checked for null before the chain is converted.
            IntrinsicsShortcuts.m(list, "chain");
            IntrinsicsShortcuts.m(str, "hostname");
            // The platform API takes an array, so the list is copied into one of the matching
            // type.
            X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
            try {
                // The auth type is always "RSA", and the hostname is passed so the platform can
                // apply hostname-aware checks; the returned list is the verified chain, not the
                // input.
                List<X509Certificate> checkServerTrusted = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
                IntrinsicsShortcuts.l(checkServerTrusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
                return checkServerTrusted;
            } catch (CertificateException e) {
                SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
