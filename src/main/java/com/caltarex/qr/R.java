package com.caltarex.qr;

public final class R {

    private R() {
    }

    public static final class id {
        public static int barCodeView = 2131230878;
        public static int containerFrameLayout = 2131230957;
        public static int maskView = 2131231186;
        public static int nav_graph_qr_code_reader = 2131231263;
        public static int qrCodeFragment = 2131231362;
        public static int qrCodePreview = 2131231363;
        public static int scanQrCodeTitle = 2131231396;
        public static int toolbar = 2131231561;
    }

    public static final class layout {
        public static int dialog_scan_qr_code = 2131427380;
        public static int fragment_qr_code_reader = 2131427402;
    }

    public static final class navigation {
        public static int nav_graph_qr_code_reader = 2131689480;
    }
}
