// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.ReferrerDetails:
// the referrer the app was installed with.
package com.android.installreferrer.api;

/**
 * Has no click or install-begin timestamps, unlike the library's ReferrerDetails.
 */
public final class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
