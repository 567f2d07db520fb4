/*
 * Lists the four states a VPN connect button can take, plus a cached entries list for iterating
 * over them.
 */
package com.caltarex.vpn.main;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum VpnConnectButtonState {
    CONNECT,
    DISCONNECT,
    DISABLED,
    LOADING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
