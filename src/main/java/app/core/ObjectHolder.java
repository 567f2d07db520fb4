package app.core;

import org.strongswan.android.logic.TrustedCertificateManager;

/**
 * The VPN engine's services the certificate installer works with.
 */
public final class ObjectHolder {
    /**
     * Fetched once, when the holder is constructed.
     */
    public final TrustedCertificateManager trustedCertificateManager = TrustedCertificateManager.getInstance();
}
