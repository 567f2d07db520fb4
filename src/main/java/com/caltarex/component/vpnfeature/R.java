package com.caltarex.component.vpnfeature;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int list_item_vpn_feature = 0x7f0b0058;
    }

    public static final class id {
        public static int vpnFeatureIcon = 0x7f080372;
        public static int vpnFeatureLayout = 0x7f080373;
        public static int vpnFeatureName = 0x7f080374;
    }
}
