package app.core

import org.strongswan.android.logic.TrustedCertificateManager

/**
 * Supplies what an engine client needs from the engine library, picked by kind: 2 gives the
 * strongSwan store of trusted CA certificates the IPsec client verifies servers with.
 */
class UserSessionRepository(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> TrustedCertificateManager.getInstance()
        else -> throw IllegalArgumentException("UserSessionRepository has no kind $kind")
    }
}
