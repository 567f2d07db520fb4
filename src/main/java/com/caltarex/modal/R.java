package com.caltarex.modal;

public final class R {
    private R() {
    }

    public static final class id {
        public static int modalWindowFragment = 2131231222;
        public static int nav_graph_modal = 2131231260;
        public static int progressBar = 2131231357;
    }

    public static final class layout {
        public static int fragment_modal_window = 2131427392;
    }

    public static final class navigation {
        public static int nav_graph_modal = 2131689477;
    }
}
