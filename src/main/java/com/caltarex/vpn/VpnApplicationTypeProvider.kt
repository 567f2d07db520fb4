package com.caltarex.vpn

import com.caltarex.core.application.ApplicationType

/**
 * Tells shared code which app it runs in; this is the VPN app.
 */
class VpnApplicationTypeProvider {
    val applicationType: ApplicationType get() = ApplicationType.VPN
}
