package com.caltarex.vpn;

import app.core.AppConfig;

/**
 * The app's AppConfig: this VPN build takes every default the interface gives.
 */
public final class VpnProvider implements AppConfig {
}
