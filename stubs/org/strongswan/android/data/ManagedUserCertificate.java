// Stand-in for strongSwan's org.strongswan.android.data.ManagedUserCertificate: a client
// certificate (PKCS#12) pushed by managed configuration for one VPN profile.
package org.strongswan.android.data;

public final class ManagedUserCertificate {
    private final String vpnProfileUuid;
    // Base64 of the PKCS#12 container.
    private final String data;
    private final String password;

    public ManagedUserCertificate(String vpnProfileUuid, String data, String password) {
        this.vpnProfileUuid = vpnProfileUuid;
        this.data = data;
        this.password = password;
    }

    public String getVpnProfileUuid() {
        return vpnProfileUuid;
    }

    public String getData() {
        return data;
    }

    public String getPassword() {
        return password;
    }
}
