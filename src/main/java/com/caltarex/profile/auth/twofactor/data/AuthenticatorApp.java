/*
 * Enumerates four authenticator apps, each carrying the Android package id given in its constant,
 * and exposes all of them as a single EnumEntries list built once from values() in declaration
 * order.
 */
package com.caltarex.profile.auth.twofactor.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AuthenticatorApp {
    GOOGLE_AUTHENTICATOR("com.google.android.apps.authenticator2"),
    AUTHY("com.authy.authy"),
    MICROSOFT_AUTHENTICATOR("com.azure.authenticator"),
    DUO_MOBILE("com.duosecurity.duomobile");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String packageId;

    AuthenticatorApp(String packageId) {
        this.packageId = packageId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPackageId() {
        return this.packageId;
    }
}
