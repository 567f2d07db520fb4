package com.caltarex.feedback;

public final class R {
    private R() {
    }

    public static final class id {
        public static int inputEmail = 2131231135;
        public static int inputFeedback = 2131231136;
        public static int inputLayoutEmail = 2131231137;
        public static int inputLayoutFeedback = 2131231138;
        public static int inputLayoutName = 2131231139;
        public static int inputLayoutSubject = 2131231141;
        public static int inputSubject = 2131231143;
        public static int input_layout_phone = 2131231144;
        public static int sendFeedbackButton = 2131231422;
        public static int settingsContainer = 2131231432;
    }

    public static final class layout {
        public static int fragment_feedback = 2131427391;
    }
}
