package com.caltarex.profile.auth;

public final class R {
    private R() {}

    public static final class string {
        public static int server_client_id = 2131887524;
        public static int facebook_label = 2131886699;
        public static int profile_manage_devices_url = 2131887384;
    }

    public static final class dimen {
        public static int social_auth_button_text_size = 2131100495;
        public static int fragment_create_profile_offer_image_width = 2131099819;
    }

    public static final class id {
        public static int tokenExpiredBannerSeparator = 2131231559;
        public static int signUpButton = 2131231446;
        public static int inputLayoutEmail = 2131231137;
        public static int createPasswordFragment = 2131230976;
        public static int errorLabel = 2131231047;
        public static int action_loginFragment_to_OAuthEmailRequestFragment = 2131230797;
        public static int clearPasswordButton = 2131230931;
        public static int profilePasswordRecoveryFragment = 2131231354;
        public static int continueButton = 2131230963;
        public static int passwordStrengthLabel = 2131231326;
        public static int termsLabel = 2131231523;
        public static int buttonNegative = 2131230899;
        public static int loginWithEmailButton = 2131231177;
        public static int image = 2131231120;
        public static int action_loginFragment_to_facebookAuthFragment = 2131230798;
        public static int buttonPositive = 2131230901;
        public static int facebookAuthFragment = 2131231058;
        public static int inputEmail = 2131231135;
        public static int forgotPasswordButton = 2131231078;
        public static int OAuthEmailRequestFragment = 2131230727;
        public static int recoverButton = 2131231367;
        public static int modalWindowContainer = 2131231221;
        public static int lengthCheckIndicator = 2131231161;
        public static int loginFragment = 2131231175;
        public static int signUpFragment = 2131231447;
        public static int tokenExpiredInclude = 2131231560;
        public static int loginWithFacebookButton = 2131231178;
        public static int loginButton = 2131231174;
        public static int goToLoginButton = 2131231086;
        public static int inputLayoutPassword = 2131231140;
        public static int title = 2131231554;
        public static int nav_graph_profile_login = 2131231261;
        public static int action_welcomeFragment_to_OAuthEmailRequestFragment = 2131230816;
        public static int action_loginFragment_to_nav_graph_enter_2fa_code = 2131230799;
        public static int welcomeImageView = 2131231612;
        public static int welcomeFragment = 2131231611;
        public static int separatorEnd = 2131231423;
        public static int separatorStart = 2131231424;
        public static int inputPassword = 2131231142;
        public static int action_welcomeFragment_to_facebookAuthFragment = 2131230817;
        public static int nav_graph_profile_signup = 2131231262;
        public static int content = 2131230958;
        public static int numberLetterCheckIndicator = 2131231296;
        public static int welcomeDescription = 2131231610;
        public static int action_signUpFragment_to_nav_graph_profile_login = 2131230812;
        public static int loginWithGoogleButton = 2131231179;
        public static int action_signUpFragment_to_createPasswordFragment = 2131230811;
        public static int description = 2131230995;
        public static int loginOptionsLabel = 2131231176;
        public static int action_welcomeFragment_to_nav_graph_enter_2fa_code = 2131230818;
        public static int passwordStrengthIndicator = 2131231325;
        public static int action_welcomeFragment_to_nav_graph_profile_login = 2131230819;
        public static int signUpWithEmailButton = 2131231449;
        public static int action_profilePasswordRecoveryFragment_to_loginFragment = 2131230808;
        public static int action_welcomeFragment_to_signUpFragment = 2131230820;
        public static int uppercaseCheckIndicator = 2131231585;
        public static int container = 2131230956;
        public static int signUpOptionsLabel = 2131231448;
        public static int signUpWithGoogleButton = 2131231451;
        public static int signUpWithFacebookButton = 2131231450;
        public static int action_loginFragment_to_profilePasswordRecoveryFragment = 2131230800;
        public static int welcomeTitle = 2131231613;
    }

    public static final class style {
        public static int ThirdPartyLoginButton = 2131952533;
    }

    public static final class navigation {
        public static int nav_graph_profile_signup = 2131689479;
        public static int nav_graph_profile_login = 2131689478;
    }

    public static final class layout {
        public static int fragment_oauth_email_request = 2131427393;
        public static int fragment_profile_sign_up = 2131427400;
        public static int fragment_profile_welcome = 2131427401;
        public static int fragment_profile_password_recovery = 2131427398;
        public static int fragment_profile_create_password = 2131427396;
        public static int fragment_create_profile_offer = 2131427386;
        public static int view_token_expired_banner = 2131427538;
        public static int fragment_profile_login = 2131427397;
        public static int view_verify_email_banner = 2131427541;
    }
}
