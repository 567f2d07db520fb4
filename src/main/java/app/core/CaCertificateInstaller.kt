/*
 * Makes sure a bundled CA certificate is in the local store of the strongSwan trusted certificate
 * manager taken from the object holder. Invoking it loads the manager and first looks for a
 * matching local certificate. Only when none matches does it parse the asset and store it. It
 * returns true if the certificate was found or just stored, and false if any step throws.
 */
package app.core

import android.content.Context
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.strongswan.android.logic.TrustedCertificateManager

class CaCertificateInstaller(
    private val serviceContainer: ObjectHolder,
    private val context: Context
) {
    operator fun invoke(): Boolean {
        var isInstalled = false
        with(serviceContainer.trustedCertificateManager) {
            try {
                load()

                // A local CA whose issuer name starts with this prefix counts as already
                // installed, so parsing the asset is skipped.
                if (getCACertificates(TrustedCertificateManager.TrustedCertificateSource.LOCAL).values.any { certificate ->
                        certificate.issuerDN.name.startsWith("Aloha Mobile")
                    }) {
                    return true
                }

                val certificateFactory = CertificateFactory.getInstance("X.509")
                val inputStream = context.assets.open("ca_aloha_mobile.pem")
                val certificate = certificateFactory.generateCertificate(inputStream) as X509Certificate
                val keyStore = KeyStore.getInstance("LocalCertificateStore")
                keyStore.load(null, null)
                // A null alias is passed; the store entry is keyed by the certificate alone.
                keyStore.setCertificateEntry(null, certificate)
                reset()
                isInstalled = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return isInstalled
    }
}
