/*
 * Empty class with no members; it holds no state or behavior.
 */
package com.caltarex.vpn;

public final class VpnAppModule {
}
