// Stand-in for the Play Install Referrer library's
// com.android.installreferrer.api.InstallReferrerStateListener: told when
// InstallReferrerClient.startConnection has finished (0 OK, 1 SERVICE_UNAVAILABLE,
// 2 FEATURE_NOT_SUPPORTED, 3 DEVELOPER_ERROR) or the connection is lost.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
