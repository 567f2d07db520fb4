// Stand-in for strongSwan's org.strongswan.android.data.VpnProfile: one IKEv2 profile (gateway,
// port, credentials, type) as VpnProfileSource stores it.
package org.strongswan.android.data;

import java.util.UUID;

/**
 * Holds only name, gateway, port, credentials and type, whereas strongSwan's profile also carries
 * identities, certificates, MTU, subnets, selected apps and flags.
 */
public final class VpnProfile {
    private long id = -1;
    private UUID uuid = UUID.randomUUID();
    private String name;
    private String gateway;
    // null means the IKE default port (500/4500).
    private Integer port;
    private String username;
    private String password;
    private VpnType vpnType = VpnType.IKEV2_EAP;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public VpnType getVpnType() {
        return vpnType;
    }

    public void setVpnType(VpnType vpnType) {
        this.vpnType = vpnType;
    }

    @Override
    public String toString() {
        return name;
    }
}
