/*
 * Deferred computation over one VPN server. Type 0 returns initTitle of the server, and any other
 * type returns deriveTitle.
 */
package app.core;

import com.caltarex.vpncore.data.VpnServer;

public final class VpnServerSupplier implements Computation {
    public final int type;
    public final VpnServer server;

    public VpnServerSupplier(VpnServer vpnServer, int i) {
        this.type = i;
        this.server = vpnServer;
    }

    @Override
    public final Object compute() {
        switch (this.type) {
            case 0:
                return VpnServer.initTitle(this.server);
            default:
                return VpnServer.deriveTitle(this.server);
        }
    }
}
