// Stand-in for strongSwan's org.strongswan.android.data.VpnType: the kinds of IKEv2 profile and
// the features (password, certificate) each needs.
package org.strongswan.android.data;

import java.util.EnumSet;

/**
 * strongSwan also defines EAP-TLS and BYOD types, which this stub lacks.
 */
public enum VpnType {
    IKEV2_EAP("ikev2-eap", EnumSet.of(VpnTypeFeature.USER_PASS)),
    IKEV2_CERT("ikev2-cert", EnumSet.of(VpnTypeFeature.CERTIFICATE)),
    IKEV2_CERT_EAP("ikev2-cert-eap", EnumSet.of(VpnTypeFeature.USER_PASS, VpnTypeFeature.CERTIFICATE));

    public enum VpnTypeFeature {
        USER_PASS,
        CERTIFICATE
    }

    private final String identifier;
    private final EnumSet<VpnTypeFeature> features;

    VpnType(String identifier, EnumSet<VpnTypeFeature> features) {
        this.identifier = identifier;
        this.features = features;
    }

    // The identifier is what the profile table stores.
    public String getIdentifier() {
        return identifier;
    }

    public boolean has(VpnTypeFeature feature) {
        return features.contains(feature);
    }

    // Unknown identifiers fall back to EAP, the type the app's profiles use.
    public static VpnType fromIdentifier(String identifier) {
        for (VpnType type : values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }
        return IKEV2_EAP;
    }
}
