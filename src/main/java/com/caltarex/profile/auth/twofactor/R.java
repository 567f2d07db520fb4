package com.caltarex.profile.auth.twofactor;

public final class R {
    private R() {}

    public static final class id {
        public static int action_authenticatorAppsFragment_to_authenticatorPrivateKeyFragment = 2131230777;
        public static int action_authenticatorPrivateKeyFragment_to_enterConfirmationCodeFragment = 2131230778;
        public static int action_enterAuthenticatorCodeFragment_to_enterBackupCodeFragment = 2131230789;
        public static int action_enterConfirmationCodeFragment_to_saveBackupCodeFragment = 2131230790;
        public static int action_enterPasswordFragment_to_authenticatorAppsFragment = 2131230791;
        public static int action_profile2FAPromoFragment_to_nav_graph_enable_2fa = 2131230806;
        public static int action_profile2FAPromoFragment_to_nav_graph_enable_2fa_with_confirmation = 2131230807;
        public static int authenticatorAppsFragment = 2131230850;
        public static int authenticatorPrivateKeyFragment = 2131230851;
        public static int authyButton = 2131230852;
        public static int backupCode = 2131230862;
        public static int backupCodeInput = 2131230863;
        public static int backupCodeView = 2131230864;
        public static int buttonNegative = 2131230899;
        public static int buttonPositive = 2131230901;
        public static int clearPasswordButton = 2131230931;
        public static int confirmButton = 2131230945;
        public static int confirmationCheckBox = 2131230947;
        public static int constraintLayout = 2131230953;
        public static int continueButton = 2131230963;
        public static int coolDownZeroScreen = 2131230965;
        public static int description = 2131230995;
        public static int doneButton = 2131231013;
        public static int duoAuthenticatorButton = 2131231023;
        public static int enterAuthenticatorCodeFragment = 2131231043;
        public static int enterBackupCodeFragment = 2131231044;
        public static int enterConfirmationCodeFragment = 2131231045;
        public static int enterPasswordFragment = 2131231046;
        public static int exportKeyButton = 2131231057;
        public static int generateNewCodeButton = 2131231082;
        public static int googleAuthenticatorButton = 2131231088;
        public static int image = 2131231120;
        public static int inputCodeView = 2131231134;
        public static int inputLayoutPassword = 2131231140;
        public static int inputPassword = 2131231142;
        public static int microsoftAuthenticatorButton = 2131231218;
        public static int nav_graph_backup_code = 2131231255;
        public static int nav_graph_enable_2fa = 2131231256;
        public static int nav_graph_enable_2fa_with_confirmation = 2131231257;
        public static int nav_graph_enable_2fa_with_promo = 2131231258;
        public static int nav_graph_enter_2fa_code = 2131231259;
        public static int numberInputView = 2131231295;
        public static int privateKey = 2131231349;
        public static int profile2FAPromoFragment = 2131231352;
        public static int qrCode = 2131231361;
        public static int regenerateBackupCodeFragment = 2131231372;
        public static int saveBackupCodeFragment = 2131231391;
        public static int tabsLayout = 2131231508;
        public static int title = 2131231554;
        public static int toolbar = 2131231561;
        public static int useBackupCodeButton = 2131231586;
        public static int useVerificationCodeButton = 2131231588;
        public static int warningLayout = 2131231609;
    }

    public static final class layout {
        public static int fragment_authenticator_apps = 2131427383;
        public static int fragment_authenticator_private_key = 2131427384;
        public static int fragment_enter_authenticator_code = 2131427387;
        public static int fragment_enter_backup_code = 2131427388;
        public static int fragment_enter_confirmation_code = 2131427389;
        public static int fragment_enter_password = 2131427390;
        public static int fragment_profile_2fa_promo = 2131427395;
        public static int fragment_regenerate_backup_code = 2131427403;
        public static int fragment_save_backup_code = 2131427404;
    }

    public static final class navigation {
        public static int nav_graph_backup_code = 2131689472;
        public static int nav_graph_enable_2fa = 2131689473;
        public static int nav_graph_enable_2fa_with_confirmation = 2131689474;
        public static int nav_graph_enable_2fa_with_promo = 2131689475;
        public static int nav_graph_enter_2fa_code = 2131689476;
    }
}
