package com.caltarex.vpn

import app.core.VpnServerDependency
import com.caltarex.core.application.ApplicationType

/**
 * Tells shared code which app it runs in; this is the VPN app.
 */
class VpnApplicationTypeProvider : VpnServerDependency {
    /**
     * A getter with no stored field; it always returns VPN.
     */
    val applicationType: ApplicationType get() = ApplicationType.VPN
}
