package app.core

/**
 * Supplies what an engine client needs from the engine library, picked by kind: 2 gives the
 * holder of strongSwan's trusted CA certificate store, which the IPsec client's certificate
 * installer (CaCertificateInstaller) works with.
 */
class UserSessionRepository(val kind: Int) : () -> Any {
    /**
     * Each call builds a new ObjectHolder; callers wanting one holder must keep it.
     */
    override fun invoke(): Any = when (kind) {
        2 -> ObjectHolder()
        else -> throw IllegalArgumentException("UserSessionRepository has no kind $kind")
    }
}
