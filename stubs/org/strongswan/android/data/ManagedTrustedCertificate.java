// Stand-in for strongSwan's org.strongswan.android.data.ManagedTrustedCertificate: a CA
// certificate pushed by managed configuration for one VPN profile.
package org.strongswan.android.data;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class ManagedTrustedCertificate {
    private final String vpnProfileUuid;
    // Base64 of the DER or PEM certificate, as the restriction carries it.
    private final String data;

    public ManagedTrustedCertificate(String vpnProfileUuid, String data) {
        this.vpnProfileUuid = vpnProfileUuid;
        this.data = data;
    }

    public String getVpnProfileUuid() {
        return vpnProfileUuid;
    }

    public String getData() {
        return data;
    }

    public X509Certificate getCertificate() throws CertificateException {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(bytes));
    }
}
