/*
 * Marker implementation of AppConfig with no members of its own.
 */
package com.caltarex.vpn;

import app.core.AppConfig;

public final class DefaultVpnPreferences implements AppConfig {
}
