// Stand-in for strongSwan's org.strongswan.android.data.ManagedConfigurationService: reads the
// profiles' certificates that a device administrator pushes as application restrictions.
package org.strongswan.android.data;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ManagedConfigurationService {
    public static final String KEY_MANAGED_PROFILES = "managed_profiles";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_TRUSTED_CERTIFICATE = "trusted_certificate";
    public static final String KEY_USER_CERTIFICATE = "user_certificate";
    public static final String KEY_USER_CERTIFICATE_PASSWORD = "user_certificate_password";

    private final Context context;
    private final Map<String, ManagedTrustedCertificate> trustedCertificates = new LinkedHashMap<>();
    private final Map<String, ManagedUserCertificate> userCertificates = new LinkedHashMap<>();

    public ManagedConfigurationService(Context context) {
        this.context = context;
    }

    // Rereads the restrictions; without a restrictions service nothing is managed.
    public synchronized void loadConfiguration() {
        trustedCertificates.clear();
        userCertificates.clear();
        RestrictionsManager restrictionsManager =
                (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        if (restrictionsManager == null) {
            return;
        }
        Bundle restrictions = restrictionsManager.getApplicationRestrictions();
        if (restrictions == null) {
            return;
        }
        Parcelable[] profiles = restrictions.getParcelableArray(KEY_MANAGED_PROFILES);
        if (profiles == null) {
            return;
        }
        // Only the certificates of each bundle are kept here, whereas strongSwan's service also
        // builds a read-only managed VPN profile from each bundle.
        for (Parcelable parcelable : profiles) {
            if (!(parcelable instanceof Bundle)) {
                continue;
            }
            Bundle profile = (Bundle) parcelable;
            String uuid = profile.getString(KEY_UUID);
            if (uuid == null) {
                continue;
            }
            String trusted = profile.getString(KEY_TRUSTED_CERTIFICATE);
            if (trusted != null) {
                trustedCertificates.put(uuid, new ManagedTrustedCertificate(uuid, trusted));
            }
            String user = profile.getString(KEY_USER_CERTIFICATE);
            if (user != null) {
                userCertificates.put(uuid, new ManagedUserCertificate(uuid, user,
                        profile.getString(KEY_USER_CERTIFICATE_PASSWORD)));
            }
        }
    }

    public synchronized Map<String, ManagedTrustedCertificate> getManagedTrustedCertificates() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(trustedCertificates));
    }

    public synchronized Map<String, ManagedUserCertificate> getManagedUserCertificates() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userCertificates));
    }
}
