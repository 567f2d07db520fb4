/*
 * Lists three OAuth providers, each with a fixed lowercase service name string returned by
 * getServiceName.
 */
package com.caltarex.profile.core.data.auth;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OAuthServiceName {
    FACEBOOK("facebook"),
    FACEBOOK_TURBO("facebook_turbo"),
    GOOGLE("google");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serviceName;

    OAuthServiceName(String str) {
        this.serviceName = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getServiceName() {
        return this.serviceName;
    }
}
