/*
 * Lists the two application flavours. Each carries two fixed strings read through getters, a
 * user-agent name and a backend OS code, and the entries list is built once from values().
 */
package com.caltarex.core.application;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ApplicationType {
    BROWSER("AlohaBrowser", "android"),
    VPN("AlohaVPN", "androidvpn");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String applicationNameForUserAgent;
    private final String backendOsCode;

    ApplicationType(String applicationNameForUserAgent, String backendOsCode) {
        this.applicationNameForUserAgent = applicationNameForUserAgent;
        this.backendOsCode = backendOsCode;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getApplicationNameForUserAgent() {
        return this.applicationNameForUserAgent;
    }

    public final String getBackendOsCode() {
        return this.backendOsCode;
    }
}
