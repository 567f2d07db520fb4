package com.caltarex.component;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int actionButtonExpandImageWidth = 2130903057;

    public static int actionButtonTextFadingEdgeEnabled = 2130903059;

    public static int bannerImageSrc = 2130903153;

    public static int bannerPrimaryButtonText = 2130903154;

    public static int bannerSecondaryButtonText = 2130903155;

    public static int bannerText = 2130903156;

    public static int buttonsGroupLongSubscriptionButtonColor = 2130903213;

    public static int buttonsGroupShortSubscriptionButtonColor = 2130903214;

    public static int checkboxAccentColor = 2130903240;

    public static int checkboxBlockIcon = 2130903241;

    public static int checkboxBlockTitle = 2130903242;

    public static int checkboxDisabledColor = 2130903243;

    public static int checkboxFillColor = 2130903244;

    public static int containedButtonDestructiveStyle = 2130903382;

    public static int containedButtonLargeStyle = 2130903383;

    public static int containedButtonSecondaryStyle = 2130903384;

    public static int containedButtonSecondaryWithImageStyle = 2130903385;

    public static int containedButtonSmallDestructiveStyle = 2130903386;

    public static int containedButtonSmallStyle = 2130903387;

    public static int containedButtonWithImageStyle = 2130903388;

    public static int counterFabShownByDefault = 2130903421;

    public static int featureListItemViewIcon = 2130903571;

    public static int featureListItemViewTitle = 2130903572;

    public static int fillColorAccentAvocado = 2130903578;

    public static int fillColorAccentBlue = 2130903579;

    public static int fillColorAccentCoral = 2130903580;

    public static int fillColorAccentGrass = 2130903581;

    public static int fillColorAccentGreen = 2130903582;

    public static int fillColorAccentMint = 2130903583;

    public static int fillColorAccentOrange = 2130903584;

    public static int fillColorAccentPink = 2130903585;

    public static int fillColorAccentPurplish = 2130903586;

    public static int fillColorAccentRed = 2130903587;

    public static int fillColorAccentTurqouise = 2130903588;

    public static int fillColorAccentViolet = 2130903589;

    public static int fillColorAccentYellow = 2130903590;

    public static int fillColorAttentionPrimary = 2130903591;

    public static int fillColorAttentionQuaternary = 2130903592;

    public static int fillColorAttentionSecondary = 2130903593;

    public static int fillColorAttentionTertiary = 2130903594;

    public static int fillColorBrandPrimary = 2130903595;

    public static int fillColorBrandQuaternary = 2130903596;

    public static int fillColorBrandSecondary = 2130903597;

    public static int fillColorBrandTertiary = 2130903598;

    public static int fillColorGiftPrimary = 2130903599;

    public static int fillColorGiftQuaternary = 2130903600;

    public static int fillColorGiftSecondary = 2130903601;

    public static int fillColorGiftTertiary = 2130903602;

    public static int fillColorNegativePrimary = 2130903603;

    public static int fillColorNegativeQuaternary = 2130903604;

    public static int fillColorNegativeSecondary = 2130903605;

    public static int fillColorNegativeTertiary = 2130903606;

    public static int fillColorOnAccent = 2130903607;

    public static int fillColorPositivePrimary = 2130903608;

    public static int fillColorPositiveQuaternary = 2130903609;

    public static int fillColorPositiveSecondary = 2130903610;

    public static int fillColorPositiveTertiary = 2130903611;

    public static int fillColorPremiumPrimary = 2130903612;

    public static int fillColorPremiumQuaternary = 2130903613;

    public static int fillColorPremiumSecondary = 2130903614;

    public static int fillColorPremiumTertiary = 2130903615;

    public static int fillColorPrimary = 2130903616;

    public static int fillColorQuaternary = 2130903617;

    public static int fillColorQuinary = 2130903618;

    public static int fillColorSecondary = 2130903619;

    public static int fillColorSenary = 2130903620;

    public static int fillColorTertiary = 2130903621;

    public static int keyPhraseMode = 2130903781;

    public static int largePromoBannerButtonText = 2130903790;

    public static int largePromoBannerImageSrc = 2130903791;

    public static int largePromoBannerSubtitle = 2130903792;

    public static int largePromoBannerTitle = 2130903793;

    public static int layerColorFloor0 = 2130903797;

    public static int layerColorFloor1 = 2130903798;

    public static int layerColorFloor2 = 2130903799;

    public static int layerColorFloor3 = 2130903800;

    public static int layerColorOverlay = 2130903801;

    public static int linearProgressThickStyle = 2130903882;

    public static int listItemTouchableStyle = 2130903888;

    public static int mediumPromoBannerContentMatchesParent = 2130903965;

    public static int mediumPromoBannerImageSrc = 2130903966;

    public static int mediumPromoBannerSubtitle = 2130903967;

    public static int mediumPromoBannerTitle = 2130903968;

    public static int nestedScrollViewFadingEdgeColor = 2130904046;

    public static int outlinedButtonStyle = 2130904062;

    public static int outlinedImageButtonStyle = 2130904063;

    public static int placeholderViewEndColor = 2130904103;

    public static int placeholderViewStartColor = 2130904104;

    public static int progressBarIndicatorColor = 2130904133;

    public static int progressBarTrackColor = 2130904136;

    public static int progressButtonBackgroundTintList = 2130904137;

    public static int progressButtonDestructiveStyle = 2130904138;

    public static int progressButtonState = 2130904139;

    public static int progressButtonText = 2130904140;

    public static int progressTrackerViewStep = 2130904141;

    public static int progressTrackerViewStepsTotal = 2130904142;

    public static int promoBannerButtonLabel = 2130904143;

    public static int promoBannerSubtitle = 2130904144;

    public static int promoBannerTitle = 2130904145;

    public static int rippleColorBrandPrimary = 2130904170;

    public static int rippleColorBrandSecondary = 2130904171;

    public static int rippleColorNegativePrimary = 2130904172;

    public static int rippleColorNegativeSecondary = 2130904173;

    public static int rippleColorOnAccent = 2130904174;

    public static int rippleColorPremiumPrimary = 2130904175;

    public static int rippleColorPremiumSecondary = 2130904176;

    public static int scrollViewFadingEdgeColor = 2130904187;

    public static int selectableChipEmoji = 2130904198;

    public static int selectableChipTitle = 2130904199;

    public static int selectedIndicatorColor = 2130904202;

    public static int separatorPaddingStart = 2130904205;

    public static int shapeAppearanceBorderL = 2130904216;

    public static int shapeAppearanceBorderS = 2130904217;

    public static int shapeAppearanceL = 2130904223;

    public static int shapeAppearanceM = 2130904225;

    public static int shapeAppearanceMax = 2130904226;

    public static int shapeAppearanceS = 2130904229;

    public static int shapeAppearanceXL = 2130904231;

    public static int shapeAppearanceXS = 2130904232;

    public static int shapeAppearanceXXS = 2130904233;

    public static int shapeAppearanceXXXS = 2130904234;

    public static int shapeAppearanceXXXXS = 2130904235;

    public static int startColor = 2130904283;

    public static int staticColorBlackAlpha10 = 2130904302;

    public static int staticColorBlackAlpha20 = 2130904303;

    public static int staticColorBlackAlpha30 = 2130904304;

    public static int staticColorBlackAlpha40 = 2130904305;

    public static int staticColorBlackAlpha70 = 2130904306;

    public static int staticColorBlackAlpha80 = 2130904307;

    public static int staticColorBlackBasic = 2130904308;

    public static int staticColorBrandBlue100 = 2130904309;

    public static int staticColorBrandGreen100 = 2130904310;

    public static int staticColorBrandOrange100 = 2130904311;

    public static int staticColorBrandPink100 = 2130904312;

    public static int staticColorBrandPurple100 = 2130904313;

    public static int staticColorGreyAlpha50 = 2130904314;

    public static int staticColorTransparent = 2130904315;

    public static int staticColorUltimateBlackAlpha30 = 2130904316;

    public static int staticColorUltimateBlackBasic = 2130904317;

    public static int staticColorWhiteAlpha10 = 2130904318;

    public static int staticColorWhiteAlpha20 = 2130904319;

    public static int staticColorWhiteAlpha30 = 2130904320;

    public static int staticColorWhiteAlpha40 = 2130904321;

    public static int staticColorWhiteAlpha60 = 2130904322;

    public static int staticColorWhiteAlpha80 = 2130904323;

    public static int staticColorWhiteBasic = 2130904324;

    public static int swipeButtonState = 2130904349;

    public static int swipeButtonSubtitle = 2130904350;

    public static int swipeButtonTitle = 2130904351;

    public static int switchBlockLargeStyle = 2130904353;

    public static int switchBlockMediumStyle = 2130904354;

    public static int switchIconedDescription = 2130904355;

    public static int switchIconedIcon = 2130904356;

    public static int switchIconedState = 2130904357;

    public static int switchIconedText = 2130904358;

    public static int tagViewType = 2130904396;

    public static int textAppearanceBody1Bold = 2130904404;

    public static int textAppearanceBody1Medium = 2130904405;

    public static int textAppearanceBody1Regular = 2130904406;

    public static int textAppearanceBody2Medium = 2130904408;

    public static int textAppearanceBody2Regular = 2130904409;

    public static int textAppearanceButton = 2130904413;

    public static int textAppearanceButtonLarge = 2130904414;

    public static int textAppearanceCaption1 = 2130904416;

    public static int textAppearanceCaption2Bold = 2130904417;

    public static int textAppearanceCaption2Medium = 2130904418;

    public static int textAppearanceCaption2Regular = 2130904419;

    public static int textAppearanceTitle1 = 2130904447;

    public static int textAppearanceTitle2 = 2130904448;

    public static int textAppearanceTitle3 = 2130904449;

    public static int textAppearanceTitle4 = 2130904450;

    public static int textAppearanceTitle5 = 2130904451;

    public static int textAppearanceTitle6 = 2130904452;

    public static int textAppearanceTitle7 = 2130904453;

    public static int textButtonLargeStyle = 2130904462;

    public static int textButtonStyle = 2130904463;

    public static int textColorAttention = 2130904465;

    public static int textColorBrandPrimary = 2130904466;

    public static int textColorBrandSecondary = 2130904467;

    public static int textColorNegative = 2130904468;

    public static int textColorOnAccent = 2130904469;

    public static int textColorPositive = 2130904470;

    public static int textColorPremium = 2130904471;

    public static int textColorPrimary = 2130904472;

    public static int textColorQuaternary = 2130904473;

    public static int textColorSecondary = 2130904475;

    public static int textColorTertiary = 2130904476;

    public static int textInputAreaEditTextStyle = 2130904479;

    public static int textInputAreaLayoutStyle = 2130904480;

    public static int textInputSearchEditTextStyle = 2130904488;

    public static int textInputSearchLayoutStyle = 2130904489;

    public static int textInputUnderlinedEditTextStyle = 2130904491;

    public static int textInputUnderlinedLayoutStyle = 2130904492;

    public static int twoLinesButtonEnabled = 2130904584;

    public static int twoLinesButtonStyle = 2130904585;

    public static int twoLinesButtonSubtitle = 2130904586;

    public static int twoLinesButtonTitle = 2130904587;

    public static int unselectedIndicatorColor = 2130904588;

    public static int verticalProgressIndicatorDisabledIcon = 2130904599;

    public static int verticalProgressIndicatorEnabledIcon = 2130904600;

    public static int zeroScreenButtonText = 2130904629;

    public static int zeroScreenDescription = 2130904630;

    public static int zeroScreenImage = 2130904631;

    public static int zeroScreenShouldInterceptTouchEvents = 2130904632;

    public static int zeroScreenTitle = 2130904633;

    public static int zeroScreenTitleTextAppearance = 2130904634;
  }

  public static final class color {
    public static int action_mode_control_color = 2131034139;

    public static int bottom_navigation_icon_tint = 2131034152;

    public static int bottom_navigation_text_color = 2131034153;

    public static int contained_button_background_tint = 2131034179;

    public static int contained_button_destructive_bg_color = 2131034180;

    public static int contained_button_secondary_text_color = 2131034181;

    public static int contained_button_text_color = 2131034182;

    public static int contained_image_button_color_icon_tint = 2131034183;

    public static int control_color = 2131034184;

    public static int control_text_color_primary = 2131034185;

    public static int coreBasicAloha100 = 2131034186;

    public static int coreBasicAloha200 = 2131034187;

    public static int coreBasicAloha300 = 2131034188;

    public static int coreBasicAloha400 = 2131034189;

    public static int coreBasicAloha50 = 2131034190;

    public static int coreBasicAloha500 = 2131034191;

    public static int coreBasicAloha550 = 2131034192;

    public static int coreBasicAloha600 = 2131034193;

    public static int coreBasicAloha700 = 2131034194;

    public static int coreBasicAloha800 = 2131034195;

    public static int coreBasicAloha900 = 2131034196;

    public static int coreBasicAlohaDark100 = 2131034197;

    public static int coreBasicAlohaDark200 = 2131034198;

    public static int coreBasicAlohaDark300 = 2131034199;

    public static int coreBasicAlohaDark400 = 2131034200;

    public static int coreBasicAlohaDark450 = 2131034201;

    public static int coreBasicAlohaDark500 = 2131034202;

    public static int coreBasicAlohaDark600 = 2131034203;

    public static int coreBasicAlohaDark700 = 2131034204;

    public static int coreBasicAlohaDark800 = 2131034205;

    public static int coreBasicAlohaDark900 = 2131034206;

    public static int coreBasicAlohaDark950 = 2131034207;

    public static int coreBasicAvocadoDark = 2131034208;

    public static int coreBasicAvocadoLight = 2131034209;

    public static int coreBasicBlack100 = 2131034210;

    public static int coreBasicBlack200 = 2131034211;

    public static int coreBasicBlack300 = 2131034212;

    public static int coreBasicBlack400 = 2131034213;

    public static int coreBasicBlack500 = 2131034214;

    public static int coreBasicBlack600 = 2131034215;

    public static int coreBasicBlack700 = 2131034216;

    public static int coreBasicBlack800 = 2131034217;

    public static int coreBasicBlack900 = 2131034218;

    public static int coreBasicBlack900Alpha10 = 2131034219;

    public static int coreBasicBlack900Alpha20 = 2131034220;

    public static int coreBasicBlack900Alpha30 = 2131034221;

    public static int coreBasicBlack900Alpha40 = 2131034222;

    public static int coreBasicBlack900Alpha60 = 2131034223;

    public static int coreBasicBlack900Alpha70 = 2131034224;

    public static int coreBasicBlack950 = 2131034225;

    public static int coreBasicBlack975 = 2131034226;

    public static int coreBasicBlack975Alpha80 = 2131034227;

    public static int coreBasicBlack999 = 2131034228;

    public static int coreBasicBlack999Alpha30 = 2131034229;

    public static int coreBasicBlackAlpha30 = 2131034230;

    public static int coreBasicBlue100 = 2131034231;

    public static int coreBasicBlue500 = 2131034232;

    public static int coreBasicBlue900 = 2131034233;

    public static int coreBasicBlueDark = 2131034234;

    public static int coreBasicBlueDark500 = 2131034235;

    public static int coreBasicBlueLight = 2131034236;

    public static int coreBasicCoralDark = 2131034237;

    public static int coreBasicCoralLight = 2131034238;

    public static int coreBasicGrassDark = 2131034239;

    public static int coreBasicGrassLight = 2131034240;

    public static int coreBasicGreen100 = 2131034241;

    public static int coreBasicGreen200 = 2131034242;

    public static int coreBasicGreen300 = 2131034243;

    public static int coreBasicGreen400 = 2131034244;

    public static int coreBasicGreen50 = 2131034245;

    public static int coreBasicGreen500 = 2131034246;

    public static int coreBasicGreen550 = 2131034247;

    public static int coreBasicGreen600 = 2131034248;

    public static int coreBasicGreen700 = 2131034249;

    public static int coreBasicGreen800 = 2131034250;

    public static int coreBasicGreen900 = 2131034251;

    public static int coreBasicGreenDark = 2131034252;

    public static int coreBasicGreenDark100 = 2131034253;

    public static int coreBasicGreenDark200 = 2131034254;

    public static int coreBasicGreenDark300 = 2131034255;

    public static int coreBasicGreenDark400 = 2131034256;

    public static int coreBasicGreenDark450 = 2131034257;

    public static int coreBasicGreenDark500 = 2131034258;

    public static int coreBasicGreenDark600 = 2131034259;

    public static int coreBasicGreenDark700 = 2131034260;

    public static int coreBasicGreenDark800 = 2131034261;

    public static int coreBasicGreenDark900 = 2131034262;

    public static int coreBasicGreenDark950 = 2131034263;

    public static int coreBasicGreenLight = 2131034264;

    public static int coreBasicGrey100 = 2131034265;

    public static int coreBasicGrey200 = 2131034266;

    public static int coreBasicGrey300 = 2131034267;

    public static int coreBasicGrey400 = 2131034268;

    public static int coreBasicGrey500 = 2131034269;

    public static int coreBasicGrey500Alpha50 = 2131034270;

    public static int coreBasicGrey600 = 2131034271;

    public static int coreBasicGrey700 = 2131034272;

    public static int coreBasicGrey800 = 2131034273;

    public static int coreBasicGrey900 = 2131034274;

    public static int coreBasicLava100 = 2131034275;

    public static int coreBasicLava200 = 2131034276;

    public static int coreBasicLava300 = 2131034277;

    public static int coreBasicLava400 = 2131034278;

    public static int coreBasicLava50 = 2131034279;

    public static int coreBasicLava500 = 2131034280;

    public static int coreBasicLava550 = 2131034281;

    public static int coreBasicLava600 = 2131034282;

    public static int coreBasicLava700 = 2131034283;

    public static int coreBasicLava800 = 2131034284;

    public static int coreBasicLava900 = 2131034285;

    public static int coreBasicLavaDark100 = 2131034286;

    public static int coreBasicLavaDark200 = 2131034287;

    public static int coreBasicLavaDark300 = 2131034288;

    public static int coreBasicLavaDark400 = 2131034289;

    public static int coreBasicLavaDark450 = 2131034290;

    public static int coreBasicLavaDark500 = 2131034291;

    public static int coreBasicLavaDark600 = 2131034292;

    public static int coreBasicLavaDark700 = 2131034293;

    public static int coreBasicLavaDark800 = 2131034294;

    public static int coreBasicLavaDark900 = 2131034295;

    public static int coreBasicLavaDark950 = 2131034296;

    public static int coreBasicMintDark = 2131034297;

    public static int coreBasicMintLight = 2131034298;

    public static int coreBasicOcean100 = 2131034299;

    public static int coreBasicOcean200 = 2131034300;

    public static int coreBasicOcean300 = 2131034301;

    public static int coreBasicOcean400 = 2131034302;

    public static int coreBasicOcean50 = 2131034303;

    public static int coreBasicOcean500 = 2131034304;

    public static int coreBasicOcean550 = 2131034305;

    public static int coreBasicOcean600 = 2131034306;

    public static int coreBasicOcean700 = 2131034307;

    public static int coreBasicOcean800 = 2131034308;

    public static int coreBasicOcean900 = 2131034309;

    public static int coreBasicOceanDark100 = 2131034310;

    public static int coreBasicOceanDark200 = 2131034311;

    public static int coreBasicOceanDark300 = 2131034312;

    public static int coreBasicOceanDark400 = 2131034313;

    public static int coreBasicOceanDark450 = 2131034314;

    public static int coreBasicOceanDark500 = 2131034315;

    public static int coreBasicOceanDark600 = 2131034316;

    public static int coreBasicOceanDark700 = 2131034317;

    public static int coreBasicOceanDark800 = 2131034318;

    public static int coreBasicOceanDark900 = 2131034319;

    public static int coreBasicOceanDark950 = 2131034320;

    public static int coreBasicOrange100 = 2131034321;

    public static int coreBasicOrange200 = 2131034322;

    public static int coreBasicOrange300 = 2131034323;

    public static int coreBasicOrange400 = 2131034324;

    public static int coreBasicOrange50 = 2131034325;

    public static int coreBasicOrange500 = 2131034326;

    public static int coreBasicOrange550 = 2131034327;

    public static int coreBasicOrange600 = 2131034328;

    public static int coreBasicOrange700 = 2131034329;

    public static int coreBasicOrange800 = 2131034330;

    public static int coreBasicOrange900 = 2131034331;

    public static int coreBasicOrangeDark = 2131034332;

    public static int coreBasicOrangeDark100 = 2131034333;

    public static int coreBasicOrangeDark200 = 2131034334;

    public static int coreBasicOrangeDark300 = 2131034335;

    public static int coreBasicOrangeDark400 = 2131034336;

    public static int coreBasicOrangeDark450 = 2131034337;

    public static int coreBasicOrangeDark500 = 2131034338;

    public static int coreBasicOrangeDark600 = 2131034339;

    public static int coreBasicOrangeDark700 = 2131034340;

    public static int coreBasicOrangeDark800 = 2131034341;

    public static int coreBasicOrangeDark900 = 2131034342;

    public static int coreBasicOrangeDark950 = 2131034343;

    public static int coreBasicOrangeLight = 2131034344;

    public static int coreBasicPink100 = 2131034345;

    public static int coreBasicPink200 = 2131034346;

    public static int coreBasicPink300 = 2131034347;

    public static int coreBasicPink400 = 2131034348;

    public static int coreBasicPink50 = 2131034349;

    public static int coreBasicPink500 = 2131034350;

    public static int coreBasicPink550 = 2131034351;

    public static int coreBasicPink600 = 2131034352;

    public static int coreBasicPink700 = 2131034353;

    public static int coreBasicPink800 = 2131034354;

    public static int coreBasicPink900 = 2131034355;

    public static int coreBasicPinkDark = 2131034356;

    public static int coreBasicPinkDark100 = 2131034357;

    public static int coreBasicPinkDark200 = 2131034358;

    public static int coreBasicPinkDark300 = 2131034359;

    public static int coreBasicPinkDark400 = 2131034360;

    public static int coreBasicPinkDark450 = 2131034361;

    public static int coreBasicPinkDark500 = 2131034362;

    public static int coreBasicPinkDark600 = 2131034363;

    public static int coreBasicPinkDark700 = 2131034364;

    public static int coreBasicPinkDark800 = 2131034365;

    public static int coreBasicPinkDark900 = 2131034366;

    public static int coreBasicPinkDark950 = 2131034367;

    public static int coreBasicPinkLight = 2131034368;

    public static int coreBasicPurple100 = 2131034369;

    public static int coreBasicPurplishDark = 2131034370;

    public static int coreBasicPurplishLight = 2131034371;

    public static int coreBasicRed100 = 2131034372;

    public static int coreBasicRed200 = 2131034373;

    public static int coreBasicRed300 = 2131034374;

    public static int coreBasicRed400 = 2131034375;

    public static int coreBasicRed50 = 2131034376;

    public static int coreBasicRed500 = 2131034377;

    public static int coreBasicRed550 = 2131034378;

    public static int coreBasicRed600 = 2131034379;

    public static int coreBasicRed700 = 2131034380;

    public static int coreBasicRed800 = 2131034381;

    public static int coreBasicRed900 = 2131034382;

    public static int coreBasicRedDark = 2131034383;

    public static int coreBasicRedDark100 = 2131034384;

    public static int coreBasicRedDark200 = 2131034385;

    public static int coreBasicRedDark300 = 2131034386;

    public static int coreBasicRedDark400 = 2131034387;

    public static int coreBasicRedDark450 = 2131034388;

    public static int coreBasicRedDark500 = 2131034389;

    public static int coreBasicRedDark600 = 2131034390;

    public static int coreBasicRedDark700 = 2131034391;

    public static int coreBasicRedDark800 = 2131034392;

    public static int coreBasicRedDark900 = 2131034393;

    public static int coreBasicRedDark950 = 2131034394;

    public static int coreBasicRedLight = 2131034395;

    public static int coreBasicSky100 = 2131034396;

    public static int coreBasicSky200 = 2131034397;

    public static int coreBasicSky300 = 2131034398;

    public static int coreBasicSky400 = 2131034399;

    public static int coreBasicSky50 = 2131034400;

    public static int coreBasicSky500 = 2131034401;

    public static int coreBasicSky550 = 2131034402;

    public static int coreBasicSky600 = 2131034403;

    public static int coreBasicSky700 = 2131034404;

    public static int coreBasicSky800 = 2131034405;

    public static int coreBasicSky900 = 2131034406;

    public static int coreBasicSkyDark100 = 2131034407;

    public static int coreBasicSkyDark200 = 2131034408;

    public static int coreBasicSkyDark300 = 2131034409;

    public static int coreBasicSkyDark400 = 2131034410;

    public static int coreBasicSkyDark450 = 2131034411;

    public static int coreBasicSkyDark500 = 2131034412;

    public static int coreBasicSkyDark600 = 2131034413;

    public static int coreBasicSkyDark700 = 2131034414;

    public static int coreBasicSkyDark800 = 2131034415;

    public static int coreBasicSkyDark900 = 2131034416;

    public static int coreBasicSkyDark950 = 2131034417;

    public static int coreBasicSunset100 = 2131034418;

    public static int coreBasicSunset200 = 2131034419;

    public static int coreBasicSunset300 = 2131034420;

    public static int coreBasicSunset400 = 2131034421;

    public static int coreBasicSunset50 = 2131034422;

    public static int coreBasicSunset500 = 2131034423;

    public static int coreBasicSunset550 = 2131034424;

    public static int coreBasicSunset600 = 2131034425;

    public static int coreBasicSunset700 = 2131034426;

    public static int coreBasicSunset800 = 2131034427;

    public static int coreBasicSunset900 = 2131034428;

    public static int coreBasicSunsetDark100 = 2131034429;

    public static int coreBasicSunsetDark200 = 2131034430;

    public static int coreBasicSunsetDark300 = 2131034431;

    public static int coreBasicSunsetDark400 = 2131034432;

    public static int coreBasicSunsetDark450 = 2131034433;

    public static int coreBasicSunsetDark500 = 2131034434;

    public static int coreBasicSunsetDark600 = 2131034435;

    public static int coreBasicSunsetDark700 = 2131034436;

    public static int coreBasicSunsetDark800 = 2131034437;

    public static int coreBasicSunsetDark900 = 2131034438;

    public static int coreBasicSunsetDark950 = 2131034439;

    public static int coreBasicTurquoiseDark = 2131034440;

    public static int coreBasicTurquoiseLight = 2131034441;

    public static int coreBasicTwilight100 = 2131034442;

    public static int coreBasicTwilight200 = 2131034443;

    public static int coreBasicTwilight300 = 2131034444;

    public static int coreBasicTwilight400 = 2131034445;

    public static int coreBasicTwilight50 = 2131034446;

    public static int coreBasicTwilight500 = 2131034447;

    public static int coreBasicTwilight550 = 2131034448;

    public static int coreBasicTwilight600 = 2131034449;

    public static int coreBasicTwilight700 = 2131034450;

    public static int coreBasicTwilight800 = 2131034451;

    public static int coreBasicTwilight900 = 2131034452;

    public static int coreBasicTwilightDark100 = 2131034453;

    public static int coreBasicTwilightDark200 = 2131034454;

    public static int coreBasicTwilightDark300 = 2131034455;

    public static int coreBasicTwilightDark400 = 2131034456;

    public static int coreBasicTwilightDark450 = 2131034457;

    public static int coreBasicTwilightDark500 = 2131034458;

    public static int coreBasicTwilightDark600 = 2131034459;

    public static int coreBasicTwilightDark700 = 2131034460;

    public static int coreBasicTwilightDark800 = 2131034461;

    public static int coreBasicTwilightDark900 = 2131034462;

    public static int coreBasicTwilightDark950 = 2131034463;

    public static int coreBasicVioletDark = 2131034464;

    public static int coreBasicVioletLight = 2131034465;

    public static int coreBasicWhite100 = 2131034466;

    public static int coreBasicWhite100Alpha10 = 2131034467;

    public static int coreBasicWhite100Alpha20 = 2131034468;

    public static int coreBasicWhite100Alpha30 = 2131034469;

    public static int coreBasicWhite100Alpha40 = 2131034470;

    public static int coreBasicWhite100Alpha60 = 2131034471;

    public static int coreBasicWhite100Alpha80 = 2131034472;

    public static int coreBasicYellowDark = 2131034473;

    public static int coreBasicYellowLight = 2131034474;

    public static int dialog_button_text_color_accent = 2131034513;

    public static int dialog_button_text_color_default = 2131034514;

    public static int dialog_button_text_color_destructive = 2131034515;

    public static int icon_tint_destructive = 2131034526;

    public static int icon_tint_primary = 2131034527;

    public static int input_text_hint = 2131034528;

    public static int input_text_underlined_text = 2131034529;

    public static int number_input_text = 2131035187;

    public static int outlined_button_background_tint = 2131035188;

    public static int outlined_button_text_color = 2131035189;

    public static int outlined_input_stroke_color = 2131035190;

    public static int ripple_color_brand_primary = 2131035200;

    public static int ripple_color_brand_secondary = 2131035201;

    public static int ripple_color_negative_primary = 2131035202;

    public static int ripple_color_negative_secondary = 2131035203;

    public static int ripple_color_premium_primary = 2131035204;

    public static int ripple_color_premium_secondary = 2131035205;

    public static int search_input_background_color = 2131035208;

    public static int search_input_icon_color = 2131035209;

    public static int search_input_stroke_color = 2131035210;

    public static int slider_color_primary = 2131035215;

    public static int slider_color_secondary = 2131035216;

    public static int slider_color_tertiary = 2131035217;

    public static int staticBlackAlpha10 = 2131035218;

    public static int staticBlackAlpha20 = 2131035219;

    public static int staticBlackAlpha30 = 2131035220;

    public static int staticBlackAlpha40 = 2131035221;

    public static int staticBlackAlpha70 = 2131035222;

    public static int staticBlackAlpha80 = 2131035223;

    public static int staticBlackBasic = 2131035224;

    public static int staticBrandBlue100 = 2131035225;

    public static int staticBrandGreen100 = 2131035226;

    public static int staticBrandOrange100 = 2131035227;

    public static int staticBrandPink100 = 2131035228;

    public static int staticBrandPurple100 = 2131035229;

    public static int staticGreyAlpha50 = 2131035230;

    public static int staticUltimateBlackAlpha30 = 2131035231;

    public static int staticUltimateBlackBasic = 2131035232;

    public static int staticWhiteAlpha10 = 2131035233;

    public static int staticWhiteAlpha20 = 2131035234;

    public static int staticWhiteAlpha30 = 2131035235;

    public static int staticWhiteAlpha40 = 2131035236;

    public static int staticWhiteAlpha60 = 2131035237;

    public static int staticWhiteAlpha80 = 2131035238;

    public static int staticWhiteBasic = 2131035239;

    public static int switch_thumb_color = 2131035240;

    public static int switch_track_color = 2131035247;

    public static int switch_track_decoration_color = 2131035248;

    public static int text_button_text_color = 2131035249;

    public static int text_button_text_color_premium = 2131035250;
  }

  public static final class dimen {
    public static int action_bar_overflow_button_padding_end = 2131099729;

    public static int action_bar_overflow_button_padding_start = 2131099730;

    public static int action_button_width = 2131099731;

    public static int bottom_bar_feature_badge_size = 2131099733;

    public static int buySubscriptionButtonHeight = 2131099734;

    public static int buySubscriptionButtonWithDiscountHeight = 2131099735;

    public static int corner_border_l = 2131099747;

    public static int corner_border_m = 2131099748;

    public static int corner_border_s = 2131099749;

    public static int corner_l = 2131099750;

    public static int corner_m = 2131099751;

    public static int corner_max = 2131099752;

    public static int corner_s = 2131099753;

    public static int corner_xl = 2131099754;

    public static int corner_xs = 2131099755;

    public static int corner_xxs = 2131099756;

    public static int corner_xxxs = 2131099757;

    public static int corner_xxxxs = 2131099758;

    public static int counter_floating_action_button_counter_margin_start = 2131099759;

    public static int counter_floating_action_button_counter_margin_top = 2131099760;

    public static int counter_floating_action_button_counter_size = 2131099761;

    public static int counter_floating_action_button_size = 2131099762;

    public static int disabled_state_alpha = 2131099814;

    public static int divider_height = 2131099815;

    public static int icon_size_120 = 2131099827;

    public static int icon_size_16 = 2131099828;

    public static int icon_size_18 = 2131099829;

    public static int icon_size_24 = 2131099830;

    public static int icon_size_32 = 2131099831;

    public static int icon_size_40 = 2131099832;

    public static int icon_size_48 = 2131099833;

    public static int icon_size_50 = 2131099834;

    public static int icon_size_56 = 2131099835;

    public static int icon_size_60 = 2131099836;

    public static int icon_size_80 = 2131099837;

    public static int min_portrait_screen_height = 2131100266;

    public static int popup_menu_dropdown_horizontal_offset = 2131100480;

    public static int rich_snackbar_bottom_margin = 2131100488;

    public static int ripple_alpha_10 = 2131100489;

    public static int ripple_alpha_15 = 2131100490;

    public static int ripple_alpha_20 = 2131100491;

    public static int ripple_radius_20 = 2131100492;

    public static int screen_list_bottom_padding = 2131100493;

    public static int status_bar_height = 2131100496;

    public static int toolbar_height = 2131100497;

    public static int underline_padding_bottom = 2131100506;

    public static int vertical_progress_indicator_height = 2131100507;

    public static int vertical_progress_indicator_width = 2131100508;

    public static int view_pager_list_indicator_height = 2131100509;
  }

  public static final class drawable {
    public static int animated_ic_pointer = 2131165321;

    public static int badge_update = 2131165329;

    public static int badge_update_outlined = 2131165330;

    public static int bg_address_bar_divider = 2131165333;

    public static int bg_big_news_image_placeholder = 2131165334;

    public static int bg_counter_fab_indicator = 2131165335;

    public static int bg_double_tap_indicator = 2131165336;

    public static int bg_double_tap_onboarding_ripple = 2131165337;

    public static int bg_file_manager_selectable_list_item = 2131165338;

    public static int bg_filled_text_input_layout = 2131165339;

    public static int bg_filled_text_input_layout_error = 2131165340;

    public static int bg_filled_text_input_layout_focused = 2131165341;

    public static int bg_filled_text_input_layout_idle = 2131165342;

    public static int bg_news_text_placeholder = 2131165343;

    public static int bg_password_field_letter = 2131165344;

    public static int bg_profile_avatar = 2131165345;

    public static int bg_profile_header_background_not_verified = 2131165346;

    public static int bg_profile_header_background_premium = 2131165347;

    public static int bg_profile_header_background_standard = 2131165348;

    public static int bg_qr_code_preview_placeholder = 2131165349;

    public static int bg_search_engine_selection = 2131165350;

    public static int bg_small_news_image_placeholder = 2131165352;

    public static int bg_tracker_item_selected = 2131165353;

    public static int bg_tracker_item_unselected = 2131165354;

    public static int bg_vertical_gesture_onboarding_icon = 2131165355;

    public static int bg_window = 2131165356;

    public static int chip_background = 2131165368;

    public static int file_selector_background_not_selected = 2131165407;

    public static int file_selector_background_selected = 2131165408;

    public static int gradient_vertical_gesture_onboarding_bottom = 2131165414;

    public static int gradient_vertical_gesture_onboarding_top = 2131165415;

    public static int ic_2fa = 2131165420;

    public static int ic_about = 2131165421;

    public static int ic_adblock = 2131165422;

    public static int ic_add_24 = 2131165423;

    public static int ic_add_favorite = 2131165424;

    public static int ic_arrow_down = 2131165426;

    public static int ic_arrow_left_24 = 2131165428;

    public static int ic_arrow_right_16 = 2131165429;

    public static int ic_arrow_right_24 = 2131165430;

    public static int ic_arrow_up = 2131165431;

    public static int ic_avatar = 2131165432;

    public static int ic_backspace = 2131165433;

    public static int ic_badge_shield = 2131165434;

    public static int ic_bin = 2131165435;

    public static int ic_bookmark = 2131165436;

    public static int ic_bookmark_add_24 = 2131165437;

    public static int ic_bookmark_file = 2131165438;

    public static int ic_bookmark_filled_24 = 2131165439;

    public static int ic_brightness = 2131165440;

    public static int ic_brightness_low = 2131165441;

    public static int ic_broken_chain = 2131165442;

    public static int ic_browser = 2131165443;

    public static int ic_browser_default = 2131165444;

    public static int ic_camera = 2131165451;

    public static int ic_caret_down = 2131165452;

    public static int ic_caret_right = 2131165453;

    public static int ic_caret_up = 2131165454;

    public static int ic_chain = 2131165455;

    public static int ic_chain_16 = 2131165456;

    public static int ic_chat_ai_outlined_24 = 2131165457;

    public static int ic_check_16 = 2131165458;

    public static int ic_check_24 = 2131165459;

    public static int ic_check_32 = 2131165460;

    public static int ic_chevron_down_16 = 2131165461;

    public static int ic_chevron_down_24 = 2131165462;

    public static int ic_chevron_left = 2131165463;

    public static int ic_chevron_right_24 = 2131165464;

    public static int ic_chevron_up_16 = 2131165465;

    public static int ic_chevron_up_24 = 2131165466;

    public static int ic_chromecast = 2131165467;

    public static int ic_circle_add_24 = 2131165468;

    public static int ic_circle_send = 2131165469;

    public static int ic_circle_stop = 2131165470;

    public static int ic_clear_24 = 2131165471;

    public static int ic_cleardata = 2131165473;

    public static int ic_close_24 = 2131165475;

    public static int ic_code = 2131165476;

    public static int ic_coding_24 = 2131165477;

    public static int ic_computer_24 = 2131165478;

    public static int ic_copy_16 = 2131165479;

    public static int ic_copy_24 = 2131165480;

    public static int ic_country_request = 2131165481;

    public static int ic_cross_16 = 2131165482;

    public static int ic_cross_32 = 2131165483;

    public static int ic_dark_mode = 2131165484;

    public static int ic_data_saved = 2131165485;

    public static int ic_devices = 2131165486;

    public static int ic_double_arrow_part_1_56 = 2131165487;

    public static int ic_double_arrow_part_2_56 = 2131165488;

    public static int ic_download_24 = 2131165489;

    public static int ic_downloads = 2131165490;

    public static int ic_drag = 2131165491;

    public static int ic_drawers = 2131165492;

    public static int ic_edit = 2131165493;

    public static int ic_edit_disabled = 2131165494;

    public static int ic_entertainment = 2131165495;

    public static int ic_exit_24 = 2131165496;

    public static int ic_expand_24 = 2131165497;

    public static int ic_extract = 2131165498;

    public static int ic_eye = 2131165499;

    public static int ic_eye_closed = 2131165500;

    public static int ic_eye_opened = 2131165501;

    public static int ic_feedback = 2131165502;

    public static int ic_file = 2131165503;

    public static int ic_file_dark_24 = 2131165504;

    public static int ic_file_lock = 2131165505;

    public static int ic_file_manager_attention = 2131165506;

    public static int ic_file_read_24 = 2131165507;

    public static int ic_fingerprint = 2131165508;

    public static int ic_folder = 2131165509;

    public static int ic_folder_big = 2131165510;

    public static int ic_folder_move = 2131165511;

    public static int ic_food = 2131165512;

    public static int ic_gear = 2131165513;

    public static int ic_gift_filled_24 = 2131165514;

    public static int ic_glasses_16 = 2131165515;

    public static int ic_globe = 2131165516;

    public static int ic_heart = 2131165517;

    public static int ic_help_24 = 2131165518;

    public static int ic_home = 2131165519;

    public static int ic_home_add_24 = 2131165520;

    public static int ic_hot = 2131165521;

    public static int ic_hourglass_24 = 2131165522;

    public static int ic_https = 2131165523;

    public static int ic_infinity_16 = 2131165524;

    public static int ic_info = 2131165525;

    public static int ic_invite_24 = 2131165526;

    public static int ic_key = 2131165527;

    public static int ic_lifestyle = 2131165529;

    public static int ic_link = 2131165530;

    public static int ic_lock_16 = 2131165531;

    public static int ic_lock_24 = 2131165532;

    public static int ic_lock_slash_16 = 2131165533;

    public static int ic_logo_aloha_new_24 = 2131165534;

    public static int ic_logout = 2131165535;

    public static int ic_mask_24 = 2131165539;

    public static int ic_menu_collapsed = 2131165540;

    public static int ic_message_bubble = 2131165541;

    public static int ic_mixed_list = 2131165542;

    public static int ic_mobile_24 = 2131165543;

    public static int ic_money = 2131165544;

    public static int ic_more_horizontal = 2131165545;

    public static int ic_more_vertical = 2131165546;

    public static int ic_more_vertical_24 = 2131165547;

    public static int ic_motoring = 2131165548;

    public static int ic_music = 2131165553;

    public static int ic_musical_note = 2131165554;

    public static int ic_news = 2131165555;

    public static int ic_notification_close = 2131165556;

    public static int ic_notification_download = 2131165557;

    public static int ic_notification_pause = 2131165558;

    public static int ic_notification_play = 2131165559;

    public static int ic_notification_skip_back = 2131165560;

    public static int ic_notification_skip_forward = 2131165561;

    public static int ic_onboarding_bell = 2131165562;

    public static int ic_onboarding_heart = 2131165563;

    public static int ic_onboarding_share = 2131165564;

    public static int ic_p2p = 2131165566;

    public static int ic_password = 2131165568;

    public static int ic_password_wrong = 2131165569;

    public static int ic_pause_40 = 2131165570;

    public static int ic_pause_56 = 2131165571;

    public static int ic_pause_outline = 2131165572;

    public static int ic_picture = 2131165573;

    public static int ic_placeholder_lock_24 = 2131165574;

    public static int ic_play_back = 2131165575;

    public static int ic_play_forward = 2131165576;

    public static int ic_player_links = 2131165577;

    public static int ic_playlist = 2131165578;

    public static int ic_pointer = 2131165579;

    public static int ic_policy = 2131165580;

    public static int ic_private_move_24 = 2131165581;

    public static int ic_profile = 2131165582;

    public static int ic_qr_code_24 = 2131165583;

    public static int ic_rate = 2131165584;

    public static int ic_real_ip = 2131165585;

    public static int ic_receive = 2131165586;

    public static int ic_referral = 2131165587;

    public static int ic_reload = 2131165588;

    public static int ic_repeat = 2131165589;

    public static int ic_repeat_item = 2131165590;

    public static int ic_replay_56 = 2131165591;

    public static int ic_report = 2131165592;

    public static int ic_request = 2131165593;

    public static int ic_rotate_screen = 2131165594;

    public static int ic_search_24 = 2131165595;

    public static int ic_search_aloha = 2131165596;

    public static int ic_select_custom_photo = 2131165598;

    public static int ic_share = 2131165599;

    public static int ic_shuffle = 2131165600;

    public static int ic_site_malicious = 2131165601;

    public static int ic_skip_back_40 = 2131165602;

    public static int ic_skip_forward_40 = 2131165603;

    public static int ic_speed = 2131165604;

    public static int ic_sport = 2131165605;

    public static int ic_star_16 = 2131165606;

    public static int ic_star_24 = 2131165607;

    public static int ic_star_filled_24 = 2131165608;

    public static int ic_start_40 = 2131165609;

    public static int ic_start_56 = 2131165610;

    public static int ic_subscription_star_diamond = 2131165611;

    public static int ic_subscription_star_ellipse = 2131165612;

    public static int ic_sync = 2131165613;

    public static int ic_tab_background = 2131165614;

    public static int ic_tab_new = 2131165615;

    public static int ic_tab_private_24 = 2131165616;

    public static int ic_tabs_normal = 2131165617;

    public static int ic_tabs_private_item_24 = 2131165618;

    public static int ic_tabs_private_shape_24 = 2131165619;

    public static int ic_terms = 2131165620;

    public static int ic_time_saved = 2131165621;

    public static int ic_timer = 2131165622;

    public static int ic_toolbar_back_navigation = 2131165623;

    public static int ic_translation_24 = 2131165624;

    public static int ic_travel = 2131165625;

    public static int ic_tray = 2131165626;

    public static int ic_unlock_16 = 2131165627;

    public static int ic_upload = 2131165628;

    public static int ic_video = 2131165629;

    public static int ic_volume = 2131165630;

    public static int ic_volume_off = 2131165631;

    public static int ic_vpn_autostart = 2131165633;

    public static int ic_vpn_darkweb = 2131165634;

    public static int ic_vpn_default_30 = 2131165635;

    public static int ic_vpn_premium_30 = 2131165636;

    public static int ic_vpn_promo = 2131165637;

    public static int ic_vpn_start_24 = 2131165638;

    public static int ic_wellbeing = 2131165639;

    public static int ic_wifi = 2131165640;

    public static int ic_zero_web_error_vpn_arrow = 2131165641;

    public static int list_media_item_border = 2131166007;

    public static int number_input_background_error = 2131166095;

    public static int number_input_background_idle = 2131166096;

    public static int pager_indicator_dot_background = 2131166099;

    public static int pager_indicator_dot_foreground = 2131166100;

    public static int popup_background = 2131166112;

    public static int ripple_brand_primary_borderless = 2131166117;

    public static int ripple_brand_primary_circle = 2131166118;

    public static int ripple_brand_primary_rectangle = 2131166119;

    public static int ripple_brand_secondary_circle = 2131166120;

    public static int ripple_brand_secondary_rectangle = 2131166121;

    public static int ripple_brand_secondary_rectangle_layer_floor_1 = 2131166122;

    public static int ripple_brand_secondary_rectangle_layer_floor_2 = 2131166123;

    public static int ripple_brand_secondary_rectangle_round_l = 2131166124;

    public static int ripple_negative_primary_circle = 2131166125;

    public static int ripple_negative_secondary_rectangle = 2131166126;

    public static int ripple_negative_secondary_rectangle_layer_floor_1 = 2131166127;

    public static int ripple_premium_primary_circle = 2131166128;

    public static int ripple_premium_secondary_rectangle = 2131166129;

    public static int ripple_premium_secondary_rectangle_layer_floor_1 = 2131166130;

    public static int shape_oval = 2131166136;

    public static int shape_rounded_rectangle_l = 2131166137;

    public static int shape_rounded_rectangle_l_bottom = 2131166138;

    public static int shape_rounded_rectangle_m = 2131166139;

    public static int shape_rounded_rectangle_m_bottom = 2131166140;

    public static int shape_rounded_rectangle_m_top = 2131166141;

    public static int shape_rounded_rectangle_max = 2131166142;

    public static int shape_rounded_rectangle_s = 2131166143;

    public static int shape_rounded_rectangle_xl = 2131166144;

    public static int shape_rounded_rectangle_xl_top = 2131166145;

    public static int shape_rounded_rectangle_xs = 2131166146;

    public static int shape_rounded_rectangle_xxs = 2131166147;

    public static int shape_rounded_rectangle_xxxs = 2131166148;

    public static int static_ic_aloha = 2131166151;

    public static int static_ic_app_authy = 2131166152;

    public static int static_ic_app_duo = 2131166153;

    public static int static_ic_app_google = 2131166154;

    public static int static_ic_app_microsoft = 2131166155;

    public static int static_ic_login_facebook = 2131166156;

    public static int static_ic_login_google = 2131166157;

    public static int static_ic_notification_big_aloha = 2131166158;

    public static int static_ic_notification_small_aloha = 2131166159;

    public static int static_ic_qr_code_24_black = 2131166160;

    public static int static_ic_social_facebook = 2131166161;

    public static int static_ic_social_instagram = 2131166162;

    public static int static_ic_social_linkedin = 2131166163;

    public static int static_ic_social_reddit = 2131166164;

    public static int static_ic_social_x = 2131166165;

    public static int static_ic_social_youtube = 2131166166;

    public static int static_ic_status_bar_download_completed = 2131166167;

    public static int static_ic_status_bar_download_paused = 2131166168;

    public static int static_ic_status_bar_download_progress = 2131166169;

    public static int static_ic_status_bar_download_waiting = 2131166170;

    public static int static_ic_status_bar_download_warning = 2131166171;

    public static int stroke_bottom = 2131166172;

    public static int stroke_rounded_rectangle_border_l_w2 = 2131166173;

    public static int stroke_rounded_rectangle_border_m_w2 = 2131166174;

    public static int stroke_rounded_rectangle_l = 2131166175;

    public static int stroke_rounded_rectangle_m = 2131166176;

    public static int stroke_rounded_rectangle_max = 2131166177;

    public static int stroke_rounded_rectangle_s = 2131166178;

    public static int stroke_rounded_rectangle_xs = 2131166179;

    public static int stroke_rounded_rectangle_xs_w2 = 2131166180;

    public static int stroke_top = 2131166181;

    public static int styled_ic_alert_warning = 2131166182;

    public static int styled_ic_archive = 2131166183;

    public static int styled_ic_badge_sponsored = 2131166184;

    public static int styled_ic_bookmarks_folder_favicon_placeholder = 2131166185;

    public static int styled_ic_chat_ai_accent_24 = 2131166186;

    public static int styled_ic_chat_ai_accent_32 = 2131166187;

    public static int styled_ic_chat_ai_premium_24 = 2131166188;

    public static int styled_ic_chat_ai_premium_32 = 2131166189;

    public static int styled_ic_circle_close = 2131166190;

    public static int styled_ic_close_medium = 2131166191;

    public static int styled_ic_close_small = 2131166192;

    public static int styled_ic_engine_placeholder = 2131166193;

    public static int styled_ic_fastest_premium_server = 2131166194;

    public static int styled_ic_fastest_server = 2131166195;

    public static int styled_ic_favorite_placeholder = 2131166196;

    public static int styled_ic_flag_ad_18 = 2131166197;

    public static int styled_ic_flag_ad_24 = 2131166198;

    public static int styled_ic_flag_ae_18 = 2131166199;

    public static int styled_ic_flag_ae_24 = 2131166200;

    public static int styled_ic_flag_af_18 = 2131166201;

    public static int styled_ic_flag_af_24 = 2131166202;

    public static int styled_ic_flag_ag_18 = 2131166203;

    public static int styled_ic_flag_ag_24 = 2131166204;

    public static int styled_ic_flag_ai_18 = 2131166205;

    public static int styled_ic_flag_ai_24 = 2131166206;

    public static int styled_ic_flag_al_18 = 2131166207;

    public static int styled_ic_flag_al_24 = 2131166208;

    public static int styled_ic_flag_am_18 = 2131166209;

    public static int styled_ic_flag_am_24 = 2131166210;

    public static int styled_ic_flag_ao_18 = 2131166211;

    public static int styled_ic_flag_ao_24 = 2131166212;

    public static int styled_ic_flag_aq_18 = 2131166213;

    public static int styled_ic_flag_aq_24 = 2131166214;

    public static int styled_ic_flag_ar_18 = 2131166215;

    public static int styled_ic_flag_ar_24 = 2131166216;

    public static int styled_ic_flag_as_18 = 2131166217;

    public static int styled_ic_flag_as_24 = 2131166218;

    public static int styled_ic_flag_at_18 = 2131166219;

    public static int styled_ic_flag_at_24 = 2131166220;

    public static int styled_ic_flag_au_18 = 2131166221;

    public static int styled_ic_flag_au_24 = 2131166222;

    public static int styled_ic_flag_aw_18 = 2131166223;

    public static int styled_ic_flag_aw_24 = 2131166224;

    public static int styled_ic_flag_ax_18 = 2131166225;

    public static int styled_ic_flag_ax_24 = 2131166226;

    public static int styled_ic_flag_az_18 = 2131166227;

    public static int styled_ic_flag_az_24 = 2131166228;

    public static int styled_ic_flag_ba_18 = 2131166229;

    public static int styled_ic_flag_ba_24 = 2131166230;

    public static int styled_ic_flag_bb_18 = 2131166231;

    public static int styled_ic_flag_bb_24 = 2131166232;

    public static int styled_ic_flag_bd_18 = 2131166233;

    public static int styled_ic_flag_bd_24 = 2131166234;

    public static int styled_ic_flag_be_18 = 2131166235;

    public static int styled_ic_flag_be_24 = 2131166236;

    public static int styled_ic_flag_bf_18 = 2131166237;

    public static int styled_ic_flag_bf_24 = 2131166238;

    public static int styled_ic_flag_bg_18 = 2131166239;

    public static int styled_ic_flag_bg_24 = 2131166240;

    public static int styled_ic_flag_bh_18 = 2131166241;

    public static int styled_ic_flag_bh_24 = 2131166242;

    public static int styled_ic_flag_bi_18 = 2131166243;

    public static int styled_ic_flag_bi_24 = 2131166244;

    public static int styled_ic_flag_bj_18 = 2131166245;

    public static int styled_ic_flag_bj_24 = 2131166246;

    public static int styled_ic_flag_bl_18 = 2131166247;

    public static int styled_ic_flag_bl_24 = 2131166248;

    public static int styled_ic_flag_bm_18 = 2131166249;

    public static int styled_ic_flag_bm_24 = 2131166250;

    public static int styled_ic_flag_bn_18 = 2131166251;

    public static int styled_ic_flag_bn_24 = 2131166252;

    public static int styled_ic_flag_bo_18 = 2131166253;

    public static int styled_ic_flag_bo_24 = 2131166254;

    public static int styled_ic_flag_bq_18 = 2131166255;

    public static int styled_ic_flag_bq_24 = 2131166256;

    public static int styled_ic_flag_br_18 = 2131166257;

    public static int styled_ic_flag_br_24 = 2131166258;

    public static int styled_ic_flag_bs_18 = 2131166259;

    public static int styled_ic_flag_bs_24 = 2131166260;

    public static int styled_ic_flag_bt_18 = 2131166261;

    public static int styled_ic_flag_bt_24 = 2131166262;

    public static int styled_ic_flag_bv_18 = 2131166263;

    public static int styled_ic_flag_bv_24 = 2131166264;

    public static int styled_ic_flag_bw_18 = 2131166265;

    public static int styled_ic_flag_bw_24 = 2131166266;

    public static int styled_ic_flag_by_18 = 2131166267;

    public static int styled_ic_flag_by_24 = 2131166268;

    public static int styled_ic_flag_bz_18 = 2131166269;

    public static int styled_ic_flag_bz_24 = 2131166270;

    public static int styled_ic_flag_ca_18 = 2131166271;

    public static int styled_ic_flag_ca_24 = 2131166272;

    public static int styled_ic_flag_cc_18 = 2131166273;

    public static int styled_ic_flag_cc_24 = 2131166274;

    public static int styled_ic_flag_cd_18 = 2131166275;

    public static int styled_ic_flag_cd_24 = 2131166276;

    public static int styled_ic_flag_cf_18 = 2131166277;

    public static int styled_ic_flag_cf_24 = 2131166278;

    public static int styled_ic_flag_cg_18 = 2131166279;

    public static int styled_ic_flag_cg_24 = 2131166280;

    public static int styled_ic_flag_ch_18 = 2131166281;

    public static int styled_ic_flag_ch_24 = 2131166282;

    public static int styled_ic_flag_ci_18 = 2131166283;

    public static int styled_ic_flag_ci_24 = 2131166284;

    public static int styled_ic_flag_ck_18 = 2131166285;

    public static int styled_ic_flag_ck_24 = 2131166286;

    public static int styled_ic_flag_cl_18 = 2131166287;

    public static int styled_ic_flag_cl_24 = 2131166288;

    public static int styled_ic_flag_cm_18 = 2131166289;

    public static int styled_ic_flag_cm_24 = 2131166290;

    public static int styled_ic_flag_cn_18 = 2131166291;

    public static int styled_ic_flag_cn_24 = 2131166292;

    public static int styled_ic_flag_co_18 = 2131166293;

    public static int styled_ic_flag_co_24 = 2131166294;

    public static int styled_ic_flag_cr_18 = 2131166295;

    public static int styled_ic_flag_cr_24 = 2131166296;

    public static int styled_ic_flag_cu_18 = 2131166297;

    public static int styled_ic_flag_cu_24 = 2131166298;

    public static int styled_ic_flag_cv_18 = 2131166299;

    public static int styled_ic_flag_cv_24 = 2131166300;

    public static int styled_ic_flag_cw_18 = 2131166301;

    public static int styled_ic_flag_cw_24 = 2131166302;

    public static int styled_ic_flag_cx_18 = 2131166303;

    public static int styled_ic_flag_cx_24 = 2131166304;

    public static int styled_ic_flag_cy_18 = 2131166305;

    public static int styled_ic_flag_cy_24 = 2131166306;

    public static int styled_ic_flag_cz_18 = 2131166307;

    public static int styled_ic_flag_cz_24 = 2131166308;

    public static int styled_ic_flag_de_18 = 2131166309;

    public static int styled_ic_flag_de_24 = 2131166310;

    public static int styled_ic_flag_dj_18 = 2131166311;

    public static int styled_ic_flag_dj_24 = 2131166312;

    public static int styled_ic_flag_dk_18 = 2131166313;

    public static int styled_ic_flag_dk_24 = 2131166314;

    public static int styled_ic_flag_dm_18 = 2131166315;

    public static int styled_ic_flag_dm_24 = 2131166316;

    public static int styled_ic_flag_do_18 = 2131166317;

    public static int styled_ic_flag_do_24 = 2131166318;

    public static int styled_ic_flag_dz_18 = 2131166319;

    public static int styled_ic_flag_dz_24 = 2131166320;

    public static int styled_ic_flag_ec_18 = 2131166321;

    public static int styled_ic_flag_ec_24 = 2131166322;

    public static int styled_ic_flag_ee_18 = 2131166323;

    public static int styled_ic_flag_ee_24 = 2131166324;

    public static int styled_ic_flag_eg_18 = 2131166325;

    public static int styled_ic_flag_eg_24 = 2131166326;

    public static int styled_ic_flag_eh_18 = 2131166327;

    public static int styled_ic_flag_eh_24 = 2131166328;

    public static int styled_ic_flag_er_18 = 2131166329;

    public static int styled_ic_flag_er_24 = 2131166330;

    public static int styled_ic_flag_es_18 = 2131166331;

    public static int styled_ic_flag_es_24 = 2131166332;

    public static int styled_ic_flag_et_18 = 2131166333;

    public static int styled_ic_flag_et_24 = 2131166334;

    public static int styled_ic_flag_fi_18 = 2131166335;

    public static int styled_ic_flag_fi_24 = 2131166336;

    public static int styled_ic_flag_fj_18 = 2131166337;

    public static int styled_ic_flag_fj_24 = 2131166338;

    public static int styled_ic_flag_fk_18 = 2131166339;

    public static int styled_ic_flag_fk_24 = 2131166340;

    public static int styled_ic_flag_fm_18 = 2131166341;

    public static int styled_ic_flag_fm_24 = 2131166342;

    public static int styled_ic_flag_fo_18 = 2131166343;

    public static int styled_ic_flag_fo_24 = 2131166344;

    public static int styled_ic_flag_fr_18 = 2131166345;

    public static int styled_ic_flag_fr_24 = 2131166346;

    public static int styled_ic_flag_ga_18 = 2131166347;

    public static int styled_ic_flag_ga_24 = 2131166348;

    public static int styled_ic_flag_gb_18 = 2131166349;

    public static int styled_ic_flag_gb_24 = 2131166350;

    public static int styled_ic_flag_gd_18 = 2131166351;

    public static int styled_ic_flag_gd_24 = 2131166352;

    public static int styled_ic_flag_ge_18 = 2131166353;

    public static int styled_ic_flag_ge_24 = 2131166354;

    public static int styled_ic_flag_gf_18 = 2131166355;

    public static int styled_ic_flag_gf_24 = 2131166356;

    public static int styled_ic_flag_gg_18 = 2131166357;

    public static int styled_ic_flag_gg_24 = 2131166358;

    public static int styled_ic_flag_gh_18 = 2131166359;

    public static int styled_ic_flag_gh_24 = 2131166360;

    public static int styled_ic_flag_gi_18 = 2131166361;

    public static int styled_ic_flag_gi_24 = 2131166362;

    public static int styled_ic_flag_gl_18 = 2131166363;

    public static int styled_ic_flag_gl_24 = 2131166364;

    public static int styled_ic_flag_gm_18 = 2131166365;

    public static int styled_ic_flag_gm_24 = 2131166366;

    public static int styled_ic_flag_gn_18 = 2131166367;

    public static int styled_ic_flag_gn_24 = 2131166368;

    public static int styled_ic_flag_gp_18 = 2131166369;

    public static int styled_ic_flag_gp_24 = 2131166370;

    public static int styled_ic_flag_gq_18 = 2131166371;

    public static int styled_ic_flag_gq_24 = 2131166372;

    public static int styled_ic_flag_gr_18 = 2131166373;

    public static int styled_ic_flag_gr_24 = 2131166374;

    public static int styled_ic_flag_gs_18 = 2131166375;

    public static int styled_ic_flag_gs_24 = 2131166376;

    public static int styled_ic_flag_gt_18 = 2131166377;

    public static int styled_ic_flag_gt_24 = 2131166378;

    public static int styled_ic_flag_gu_18 = 2131166379;

    public static int styled_ic_flag_gu_24 = 2131166380;

    public static int styled_ic_flag_gw_18 = 2131166381;

    public static int styled_ic_flag_gw_24 = 2131166382;

    public static int styled_ic_flag_gy_18 = 2131166383;

    public static int styled_ic_flag_gy_24 = 2131166384;

    public static int styled_ic_flag_hk_18 = 2131166385;

    public static int styled_ic_flag_hk_24 = 2131166386;

    public static int styled_ic_flag_hm_18 = 2131166387;

    public static int styled_ic_flag_hm_24 = 2131166388;

    public static int styled_ic_flag_hn_18 = 2131166389;

    public static int styled_ic_flag_hn_24 = 2131166390;

    public static int styled_ic_flag_hr_18 = 2131166391;

    public static int styled_ic_flag_hr_24 = 2131166392;

    public static int styled_ic_flag_ht_18 = 2131166393;

    public static int styled_ic_flag_ht_24 = 2131166394;

    public static int styled_ic_flag_hu_18 = 2131166395;

    public static int styled_ic_flag_hu_24 = 2131166396;

    public static int styled_ic_flag_id_18 = 2131166397;

    public static int styled_ic_flag_id_24 = 2131166398;

    public static int styled_ic_flag_ie_18 = 2131166399;

    public static int styled_ic_flag_ie_24 = 2131166400;

    public static int styled_ic_flag_il_18 = 2131166401;

    public static int styled_ic_flag_il_24 = 2131166402;

    public static int styled_ic_flag_im_18 = 2131166403;

    public static int styled_ic_flag_im_24 = 2131166404;

    public static int styled_ic_flag_in_18 = 2131166405;

    public static int styled_ic_flag_in_24 = 2131166406;

    public static int styled_ic_flag_io_18 = 2131166407;

    public static int styled_ic_flag_io_24 = 2131166408;

    public static int styled_ic_flag_iq_18 = 2131166409;

    public static int styled_ic_flag_iq_24 = 2131166410;

    public static int styled_ic_flag_ir_18 = 2131166411;

    public static int styled_ic_flag_ir_24 = 2131166412;

    public static int styled_ic_flag_is_18 = 2131166413;

    public static int styled_ic_flag_is_24 = 2131166414;

    public static int styled_ic_flag_it_18 = 2131166415;

    public static int styled_ic_flag_it_24 = 2131166416;

    public static int styled_ic_flag_je_18 = 2131166417;

    public static int styled_ic_flag_je_24 = 2131166418;

    public static int styled_ic_flag_jm_18 = 2131166419;

    public static int styled_ic_flag_jm_24 = 2131166420;

    public static int styled_ic_flag_jo_18 = 2131166421;

    public static int styled_ic_flag_jo_24 = 2131166422;

    public static int styled_ic_flag_jp_18 = 2131166423;

    public static int styled_ic_flag_jp_24 = 2131166424;

    public static int styled_ic_flag_ke_18 = 2131166425;

    public static int styled_ic_flag_ke_24 = 2131166426;

    public static int styled_ic_flag_kg_18 = 2131166427;

    public static int styled_ic_flag_kg_24 = 2131166428;

    public static int styled_ic_flag_kh_18 = 2131166429;

    public static int styled_ic_flag_kh_24 = 2131166430;

    public static int styled_ic_flag_ki_18 = 2131166431;

    public static int styled_ic_flag_ki_24 = 2131166432;

    public static int styled_ic_flag_km_18 = 2131166433;

    public static int styled_ic_flag_km_24 = 2131166434;

    public static int styled_ic_flag_kn_18 = 2131166435;

    public static int styled_ic_flag_kn_24 = 2131166436;

    public static int styled_ic_flag_kp_18 = 2131166437;

    public static int styled_ic_flag_kp_24 = 2131166438;

    public static int styled_ic_flag_kr_18 = 2131166439;

    public static int styled_ic_flag_kr_24 = 2131166440;

    public static int styled_ic_flag_kw_18 = 2131166441;

    public static int styled_ic_flag_kw_24 = 2131166442;

    public static int styled_ic_flag_ky_18 = 2131166443;

    public static int styled_ic_flag_ky_24 = 2131166444;

    public static int styled_ic_flag_kz_18 = 2131166445;

    public static int styled_ic_flag_kz_24 = 2131166446;

    public static int styled_ic_flag_la_18 = 2131166447;

    public static int styled_ic_flag_la_24 = 2131166448;

    public static int styled_ic_flag_lb_18 = 2131166449;

    public static int styled_ic_flag_lb_24 = 2131166450;

    public static int styled_ic_flag_lc_18 = 2131166451;

    public static int styled_ic_flag_lc_24 = 2131166452;

    public static int styled_ic_flag_li_18 = 2131166453;

    public static int styled_ic_flag_li_24 = 2131166454;

    public static int styled_ic_flag_lk_18 = 2131166455;

    public static int styled_ic_flag_lk_24 = 2131166456;

    public static int styled_ic_flag_lr_18 = 2131166457;

    public static int styled_ic_flag_lr_24 = 2131166458;

    public static int styled_ic_flag_ls_18 = 2131166459;

    public static int styled_ic_flag_ls_24 = 2131166460;

    public static int styled_ic_flag_lt_18 = 2131166461;

    public static int styled_ic_flag_lt_24 = 2131166462;

    public static int styled_ic_flag_lu_18 = 2131166463;

    public static int styled_ic_flag_lu_24 = 2131166464;

    public static int styled_ic_flag_lv_18 = 2131166465;

    public static int styled_ic_flag_lv_24 = 2131166466;

    public static int styled_ic_flag_ly_18 = 2131166467;

    public static int styled_ic_flag_ly_24 = 2131166468;

    public static int styled_ic_flag_ma_18 = 2131166469;

    public static int styled_ic_flag_ma_24 = 2131166470;

    public static int styled_ic_flag_mc_18 = 2131166471;

    public static int styled_ic_flag_mc_24 = 2131166472;

    public static int styled_ic_flag_md_18 = 2131166473;

    public static int styled_ic_flag_md_24 = 2131166474;

    public static int styled_ic_flag_me_18 = 2131166475;

    public static int styled_ic_flag_me_24 = 2131166476;

    public static int styled_ic_flag_mf_18 = 2131166477;

    public static int styled_ic_flag_mf_24 = 2131166478;

    public static int styled_ic_flag_mg_18 = 2131166479;

    public static int styled_ic_flag_mg_24 = 2131166480;

    public static int styled_ic_flag_mh_18 = 2131166481;

    public static int styled_ic_flag_mh_24 = 2131166482;

    public static int styled_ic_flag_mk_18 = 2131166483;

    public static int styled_ic_flag_mk_24 = 2131166484;

    public static int styled_ic_flag_ml_18 = 2131166485;

    public static int styled_ic_flag_ml_24 = 2131166486;

    public static int styled_ic_flag_mm_18 = 2131166487;

    public static int styled_ic_flag_mm_24 = 2131166488;

    public static int styled_ic_flag_mn_18 = 2131166489;

    public static int styled_ic_flag_mn_24 = 2131166490;

    public static int styled_ic_flag_mo_18 = 2131166491;

    public static int styled_ic_flag_mo_24 = 2131166492;

    public static int styled_ic_flag_mp_18 = 2131166493;

    public static int styled_ic_flag_mp_24 = 2131166494;

    public static int styled_ic_flag_mq_18 = 2131166495;

    public static int styled_ic_flag_mq_24 = 2131166496;

    public static int styled_ic_flag_mr_18 = 2131166497;

    public static int styled_ic_flag_mr_24 = 2131166498;

    public static int styled_ic_flag_ms_18 = 2131166499;

    public static int styled_ic_flag_ms_24 = 2131166500;

    public static int styled_ic_flag_mt_18 = 2131166501;

    public static int styled_ic_flag_mt_24 = 2131166502;

    public static int styled_ic_flag_mu_18 = 2131166503;

    public static int styled_ic_flag_mu_24 = 2131166504;

    public static int styled_ic_flag_mv_18 = 2131166505;

    public static int styled_ic_flag_mv_24 = 2131166506;

    public static int styled_ic_flag_mw_18 = 2131166507;

    public static int styled_ic_flag_mw_24 = 2131166508;

    public static int styled_ic_flag_mx_18 = 2131166509;

    public static int styled_ic_flag_mx_24 = 2131166510;

    public static int styled_ic_flag_my_18 = 2131166511;

    public static int styled_ic_flag_my_24 = 2131166512;

    public static int styled_ic_flag_mz_18 = 2131166513;

    public static int styled_ic_flag_mz_24 = 2131166514;

    public static int styled_ic_flag_na_18 = 2131166515;

    public static int styled_ic_flag_na_24 = 2131166516;

    public static int styled_ic_flag_nc_18 = 2131166517;

    public static int styled_ic_flag_nc_24 = 2131166518;

    public static int styled_ic_flag_ne_18 = 2131166519;

    public static int styled_ic_flag_ne_24 = 2131166520;

    public static int styled_ic_flag_nf_18 = 2131166521;

    public static int styled_ic_flag_nf_24 = 2131166522;

    public static int styled_ic_flag_ng_18 = 2131166523;

    public static int styled_ic_flag_ng_24 = 2131166524;

    public static int styled_ic_flag_ni_18 = 2131166525;

    public static int styled_ic_flag_ni_24 = 2131166526;

    public static int styled_ic_flag_nl_18 = 2131166527;

    public static int styled_ic_flag_nl_24 = 2131166528;

    public static int styled_ic_flag_no_18 = 2131166529;

    public static int styled_ic_flag_no_24 = 2131166530;

    public static int styled_ic_flag_np_18 = 2131166531;

    public static int styled_ic_flag_np_24 = 2131166532;

    public static int styled_ic_flag_nr_18 = 2131166533;

    public static int styled_ic_flag_nr_24 = 2131166534;

    public static int styled_ic_flag_nu_18 = 2131166535;

    public static int styled_ic_flag_nu_24 = 2131166536;

    public static int styled_ic_flag_nz_18 = 2131166537;

    public static int styled_ic_flag_nz_24 = 2131166538;

    public static int styled_ic_flag_om_18 = 2131166539;

    public static int styled_ic_flag_om_24 = 2131166540;

    public static int styled_ic_flag_pa_18 = 2131166541;

    public static int styled_ic_flag_pa_24 = 2131166542;

    public static int styled_ic_flag_pe_18 = 2131166543;

    public static int styled_ic_flag_pe_24 = 2131166544;

    public static int styled_ic_flag_pf_18 = 2131166545;

    public static int styled_ic_flag_pf_24 = 2131166546;

    public static int styled_ic_flag_pg_18 = 2131166547;

    public static int styled_ic_flag_pg_24 = 2131166548;

    public static int styled_ic_flag_ph_18 = 2131166549;

    public static int styled_ic_flag_ph_24 = 2131166550;

    public static int styled_ic_flag_pk_18 = 2131166551;

    public static int styled_ic_flag_pk_24 = 2131166552;

    public static int styled_ic_flag_pl_18 = 2131166553;

    public static int styled_ic_flag_pl_24 = 2131166554;

    public static int styled_ic_flag_pm_18 = 2131166555;

    public static int styled_ic_flag_pm_24 = 2131166556;

    public static int styled_ic_flag_pn_18 = 2131166557;

    public static int styled_ic_flag_pn_24 = 2131166558;

    public static int styled_ic_flag_pr_18 = 2131166559;

    public static int styled_ic_flag_pr_24 = 2131166560;

    public static int styled_ic_flag_ps_18 = 2131166561;

    public static int styled_ic_flag_ps_24 = 2131166562;

    public static int styled_ic_flag_pt_18 = 2131166563;

    public static int styled_ic_flag_pt_24 = 2131166564;

    public static int styled_ic_flag_pw_18 = 2131166565;

    public static int styled_ic_flag_pw_24 = 2131166566;

    public static int styled_ic_flag_py_18 = 2131166567;

    public static int styled_ic_flag_py_24 = 2131166568;

    public static int styled_ic_flag_qa_18 = 2131166569;

    public static int styled_ic_flag_qa_24 = 2131166570;

    public static int styled_ic_flag_re_18 = 2131166571;

    public static int styled_ic_flag_re_24 = 2131166572;

    public static int styled_ic_flag_ro_18 = 2131166573;

    public static int styled_ic_flag_ro_24 = 2131166574;

    public static int styled_ic_flag_rs_18 = 2131166575;

    public static int styled_ic_flag_rs_24 = 2131166576;

    public static int styled_ic_flag_ru_18 = 2131166577;

    public static int styled_ic_flag_ru_24 = 2131166578;

    public static int styled_ic_flag_rw_18 = 2131166579;

    public static int styled_ic_flag_rw_24 = 2131166580;

    public static int styled_ic_flag_sa_18 = 2131166581;

    public static int styled_ic_flag_sa_24 = 2131166582;

    public static int styled_ic_flag_sb_18 = 2131166583;

    public static int styled_ic_flag_sb_24 = 2131166584;

    public static int styled_ic_flag_sc_18 = 2131166585;

    public static int styled_ic_flag_sc_24 = 2131166586;

    public static int styled_ic_flag_sd_18 = 2131166587;

    public static int styled_ic_flag_sd_24 = 2131166588;

    public static int styled_ic_flag_se_18 = 2131166589;

    public static int styled_ic_flag_se_24 = 2131166590;

    public static int styled_ic_flag_sg_18 = 2131166591;

    public static int styled_ic_flag_sg_24 = 2131166592;

    public static int styled_ic_flag_sh_18 = 2131166593;

    public static int styled_ic_flag_sh_24 = 2131166594;

    public static int styled_ic_flag_si_18 = 2131166595;

    public static int styled_ic_flag_si_24 = 2131166596;

    public static int styled_ic_flag_sj_18 = 2131166597;

    public static int styled_ic_flag_sj_24 = 2131166598;

    public static int styled_ic_flag_sk_18 = 2131166599;

    public static int styled_ic_flag_sk_24 = 2131166600;

    public static int styled_ic_flag_sl_18 = 2131166601;

    public static int styled_ic_flag_sl_24 = 2131166602;

    public static int styled_ic_flag_sm_18 = 2131166603;

    public static int styled_ic_flag_sm_24 = 2131166604;

    public static int styled_ic_flag_sn_18 = 2131166605;

    public static int styled_ic_flag_sn_24 = 2131166606;

    public static int styled_ic_flag_so_18 = 2131166607;

    public static int styled_ic_flag_so_24 = 2131166608;

    public static int styled_ic_flag_sr_18 = 2131166609;

    public static int styled_ic_flag_sr_24 = 2131166610;

    public static int styled_ic_flag_ss_18 = 2131166611;

    public static int styled_ic_flag_ss_24 = 2131166612;

    public static int styled_ic_flag_st_18 = 2131166613;

    public static int styled_ic_flag_st_24 = 2131166614;

    public static int styled_ic_flag_sv_18 = 2131166615;

    public static int styled_ic_flag_sv_24 = 2131166616;

    public static int styled_ic_flag_sx_18 = 2131166617;

    public static int styled_ic_flag_sx_24 = 2131166618;

    public static int styled_ic_flag_sy_18 = 2131166619;

    public static int styled_ic_flag_sy_24 = 2131166620;

    public static int styled_ic_flag_sz_18 = 2131166621;

    public static int styled_ic_flag_sz_24 = 2131166622;

    public static int styled_ic_flag_tc_18 = 2131166623;

    public static int styled_ic_flag_tc_24 = 2131166624;

    public static int styled_ic_flag_td_18 = 2131166625;

    public static int styled_ic_flag_td_24 = 2131166626;

    public static int styled_ic_flag_tf_18 = 2131166627;

    public static int styled_ic_flag_tf_24 = 2131166628;

    public static int styled_ic_flag_tg_18 = 2131166629;

    public static int styled_ic_flag_tg_24 = 2131166630;

    public static int styled_ic_flag_th_18 = 2131166631;

    public static int styled_ic_flag_th_24 = 2131166632;

    public static int styled_ic_flag_tj_18 = 2131166633;

    public static int styled_ic_flag_tj_24 = 2131166634;

    public static int styled_ic_flag_tk_18 = 2131166635;

    public static int styled_ic_flag_tk_24 = 2131166636;

    public static int styled_ic_flag_tl_18 = 2131166637;

    public static int styled_ic_flag_tl_24 = 2131166638;

    public static int styled_ic_flag_tm_18 = 2131166639;

    public static int styled_ic_flag_tm_24 = 2131166640;

    public static int styled_ic_flag_tn_18 = 2131166641;

    public static int styled_ic_flag_tn_24 = 2131166642;

    public static int styled_ic_flag_to_18 = 2131166643;

    public static int styled_ic_flag_to_24 = 2131166644;

    public static int styled_ic_flag_tr_18 = 2131166645;

    public static int styled_ic_flag_tr_24 = 2131166646;

    public static int styled_ic_flag_tt_18 = 2131166647;

    public static int styled_ic_flag_tt_24 = 2131166648;

    public static int styled_ic_flag_tv_18 = 2131166649;

    public static int styled_ic_flag_tv_24 = 2131166650;

    public static int styled_ic_flag_tw_18 = 2131166651;

    public static int styled_ic_flag_tw_24 = 2131166652;

    public static int styled_ic_flag_tz_18 = 2131166653;

    public static int styled_ic_flag_tz_24 = 2131166654;

    public static int styled_ic_flag_ua_18 = 2131166655;

    public static int styled_ic_flag_ua_24 = 2131166656;

    public static int styled_ic_flag_ug_18 = 2131166657;

    public static int styled_ic_flag_ug_24 = 2131166658;

    public static int styled_ic_flag_um_18 = 2131166659;

    public static int styled_ic_flag_um_24 = 2131166660;

    public static int styled_ic_flag_us_18 = 2131166661;

    public static int styled_ic_flag_us_24 = 2131166662;

    public static int styled_ic_flag_uy_18 = 2131166663;

    public static int styled_ic_flag_uy_24 = 2131166664;

    public static int styled_ic_flag_uz_18 = 2131166665;

    public static int styled_ic_flag_uz_24 = 2131166666;

    public static int styled_ic_flag_va_18 = 2131166667;

    public static int styled_ic_flag_va_24 = 2131166668;

    public static int styled_ic_flag_vc_18 = 2131166669;

    public static int styled_ic_flag_vc_24 = 2131166670;

    public static int styled_ic_flag_ve_18 = 2131166671;

    public static int styled_ic_flag_ve_24 = 2131166672;

    public static int styled_ic_flag_vg_18 = 2131166673;

    public static int styled_ic_flag_vg_24 = 2131166674;

    public static int styled_ic_flag_vi_18 = 2131166675;

    public static int styled_ic_flag_vi_24 = 2131166676;

    public static int styled_ic_flag_vn_18 = 2131166677;

    public static int styled_ic_flag_vn_24 = 2131166678;

    public static int styled_ic_flag_vu_18 = 2131166679;

    public static int styled_ic_flag_vu_24 = 2131166680;

    public static int styled_ic_flag_wf_18 = 2131166681;

    public static int styled_ic_flag_wf_24 = 2131166682;

    public static int styled_ic_flag_ws_18 = 2131166683;

    public static int styled_ic_flag_ws_24 = 2131166684;

    public static int styled_ic_flag_ye_18 = 2131166685;

    public static int styled_ic_flag_ye_24 = 2131166686;

    public static int styled_ic_flag_yt_18 = 2131166687;

    public static int styled_ic_flag_yt_24 = 2131166688;

    public static int styled_ic_flag_za_18 = 2131166689;

    public static int styled_ic_flag_za_24 = 2131166690;

    public static int styled_ic_flag_zm_18 = 2131166691;

    public static int styled_ic_flag_zm_24 = 2131166692;

    public static int styled_ic_flag_zw_18 = 2131166693;

    public static int styled_ic_flag_zw_24 = 2131166694;

    public static int styled_ic_globe = 2131166695;

    public static int styled_ic_history_placeholder = 2131166696;

    public static int styled_ic_mask_24 = 2131166697;

    public static int styled_ic_news_source = 2131166698;

    public static int styled_ic_p2p = 2131166699;

    public static int styled_ic_password_check_done = 2131166700;

    public static int styled_ic_placeholder_private_40 = 2131166701;

    public static int styled_ic_premium_star_with_premium = 2131166702;

    public static int styled_ic_premium_star_without_premium = 2131166703;

    public static int styled_ic_profile_user_premium_badge = 2131166704;

    public static int styled_ic_settings_item_about = 2131166705;

    public static int styled_ic_settings_item_adblock = 2131166706;

    public static int styled_ic_settings_item_ai = 2131166707;

    public static int styled_ic_settings_item_appearance = 2131166708;

    public static int styled_ic_settings_item_downloads = 2131166709;

    public static int styled_ic_settings_item_general = 2131166710;

    public static int styled_ic_settings_item_player = 2131166711;

    public static int styled_ic_settings_item_premium = 2131166712;

    public static int styled_ic_settings_item_privacy = 2131166713;

    public static int styled_ic_settings_item_profile = 2131166714;

    public static int styled_ic_settings_item_vpn = 2131166715;

    public static int styled_ic_settings_item_wallet = 2131166716;

    public static int styled_ic_sign_warning = 2131166717;

    public static int styled_ic_slideshow_off = 2131166718;

    public static int styled_ic_slideshow_on = 2131166719;

    public static int styled_ic_speed_dial_folder = 2131166720;

    public static int styled_ic_sync_disabled = 2131166721;

    public static int styled_ic_sync_enabled = 2131166722;

    public static int styled_ic_sync_no_profile = 2131166723;

    public static int styled_ic_tab_private_24 = 2131166724;

    public static int styled_ic_vpn_default_24 = 2131166725;

    public static int styled_ic_vpn_default_30_disabled = 2131166726;

    public static int styled_ic_vpn_default_30_enabled = 2131166727;

    public static int styled_ic_website_placeholder = 2131166728;

    public static int styled_ic_website_placeholder_with_bg = 2131166729;

    public static int styled_ic_widget_search_icon_dark = 2131166730;

    public static int styled_ic_widget_search_icon_light = 2131166731;

    public static int styled_ic_zip = 2131166732;

    public static int styled_night_ic_placeholder_audio = 2131166733;

    public static int styled_night_ic_placeholder_private = 2131166734;

    public static int styled_night_ic_placeholder_video = 2131166735;

    public static int tab_layout_indicator = 2131166736;
  }

  public static final class id {
    public static int actionButton = 2131230772;

    public static int actionClear = 2131230773;

    public static int addressBarShape = 2131230824;

    public static int addressBarTextPlaceholder = 2131230825;

    public static int addressBarVpnIcon = 2131230826;

    public static int annualDiscountBackground = 2131230842;

    public static int annualDiscountGroup = 2131230843;

    public static int annualDiscountTextView = 2131230844;

    public static int bannerButton = 2131230868;

    public static int bannerButtonPrimary = 2131230869;

    public static int bannerButtonSecondary = 2131230870;

    public static int bannerIllustration = 2131230873;

    public static int bannerImageView = 2131230874;

    public static int bannerMessage = 2131230875;

    public static int bannerSubtitle = 2131230876;

    public static int bannerTitle = 2131230877;

    public static int barrier = 2131230879;

    public static int bottomSheetHeaderBackground = 2131230888;

    public static int bottomSheetItemsContainer = 2131230889;

    public static int bottomSheetTitle = 2131230890;

    public static int button = 2131230896;

    public static int buttonBarrier = 2131230897;

    public static int buttonLayout = 2131230898;

    public static int buttonText = 2131230902;

    public static int buttonsFlow = 2131230904;

    public static int cardView = 2131230913;

    public static int checkbox = 2131230924;

    public static int chip = 2131230926;

    public static int chipEmoji = 2131230927;

    public static int chipTitle = 2131230928;

    public static int closeBannerButton = 2131230936;

    public static int closeButton = 2131230937;

    public static int codeTextView = 2131230940;

    public static int confirm = 2131230944;

    public static int contained = 2131230954;

    public static int containedLarge = 2131230955;

    public static int contentScrollContainer = 2131230961;

    public static int counterBackground = 2131230968;

    public static int counterFab = 2131230969;

    public static int counterLayout = 2131230970;

    public static int counterTextView = 2131230971;

    public static int create = 2131230975;

    public static int deleteButton = 2131230992;

    public static int disabled = 2131231010;

    public static int enabled = 2131231035;

    public static int endIcon = 2131231037;

    public static int errorMessage = 2131231048;

    public static int errorRetryButton = 2131231049;

    public static int errorSubtitleTextView = 2131231050;

    public static int errorTitleTextView = 2131231051;

    public static int errorViewsGroup = 2131231052;

    public static int fadingEdgeLayout = 2131231061;

    public static int focusInterceptor = 2131231076;

    public static int headerDescription = 2131231096;

    public static int headerIcon = 2131231097;

    public static int headerLayout = 2131231098;

    public static int headerTitle = 2131231099;

    public static int icon = 2131231110;

    public static int iconLabel = 2131231112;

    public static int idle = 2131231116;

    public static int image = 2131231120;

    public static int imageButton = 2131231122;

    public static int imageContainer = 2131231123;

    public static int indicatorBackground = 2131231130;

    public static int indicatorIcon = 2131231131;

    public static int isSelectedIcon = 2131231150;

    public static int linearLayout = 2131231166;

    public static int loadingStateLayout = 2131231171;

    public static int longSubscriptionButton = 2131231180;

    public static int longSubscriptionButtonShimmer = 2131231181;

    public static int longSubscriptionTitle = 2131231182;

    public static int medium = 2131231213;

    public static int menuItemImage = 2131231214;

    public static int menuItemSubtitle = 2131231215;

    public static int menuItemTitle = 2131231216;

    public static int nav_graph_transparent_helper = 2131231264;

    public static int negativeButton = 2131231275;

    public static int newFeatureIndicator = 2131231279;

    public static int numberEditText = 2131231288;

    public static int numberInput1 = 2131231289;

    public static int numberInput2 = 2131231290;

    public static int numberInput3 = 2131231291;

    public static int numberInput4 = 2131231292;

    public static int numberInput5 = 2131231293;

    public static int numberInput6 = 2131231294;

    public static int off = 2131231297;

    public static int on = 2131231298;

    public static int overflowActionButton = 2131231317;

    public static int paste = 2131231328;

    public static int pixelTrackerView = 2131231334;

    public static int positiveButton = 2131231337;

    public static int premiumCloseButton = 2131231342;

    public static int problem = 2131231350;

    public static int problemIcon = 2131231351;

    public static int progress = 2131231356;

    public static int progressIndicator = 2131231358;

    public static int restorePurchasesButton = 2131231377;

    public static int rootLayout = 2131231386;

    public static int searchAction = 2131231403;

    public static int selectionIndicator = 2131231420;

    public static int shortSubscriptionButton = 2131231436;

    public static int shortSubscriptionButtonShimmer = 2131231437;

    public static int shortSubscriptionTitle = 2131231438;

    public static int small = 2131231458;

    public static int solution = 2131231464;

    public static int solutionIcon = 2131231465;

    public static int space = 2131231467;

    public static int subtitle = 2131231499;

    public static int swatch = 2131231502;

    public static int switchIcon = 2131231503;

    public static int switchStateText = 2131231504;

    public static int switchTitle = 2131231505;

    public static int termsTextView = 2131231524;

    public static int text = 2131231525;

    public static int textContainer = 2131231527;

    public static int textViewTryPremiumDescription = 2131231534;

    public static int textViewTryPremiumLabel = 2131231535;

    public static int themeName = 2131231545;

    public static int thumb = 2131231546;

    public static int thumbIcon = 2131231547;

    public static int title = 2131231554;

    public static int toolbar = 2131231561;

    public static int transparentHelperFragment = 2131231576;

    public static int tryPremiumCardView = 2131231578;

    public static int unavailable = 2131231579;

    public static int value = 2131231590;

    public static int zeroScreenButton = 2131231626;

    public static int zeroScreenDescription = 2131231627;

    public static int zeroScreenImage = 2131231628;

    public static int zeroScreenLayout = 2131231629;

    public static int zeroScreenLayoutLand = 2131231630;

    public static int zeroScreenTitle = 2131231631;
  }

  public static final class layout {
    public static int button_progress = 2131427359;

    public static int button_swipe = 2131427360;

    public static int card_view_upgrade_to_premium = 2131427361;

    public static int list_item_key_phrase_word = 2131427411;

    public static int list_item_removable_website = 2131427413;

    public static int menu_item_checkbox_action_mode = 2131427437;

    public static int menu_item_clear = 2131427438;

    public static int toolbar_flat = 2131427506;

    public static int toolbar_separated = 2131427507;

    public static int toolbar_transparent = 2131427508;

    public static int view_action_button = 2131427511;

    public static int view_banner = 2131427512;

    public static int view_banner_promo_large = 2131427513;

    public static int view_banner_promo_medium = 2131427514;

    public static int view_banner_promo_small_single_action = 2131427515;

    public static int view_checkbox_block_with_icon = 2131427516;

    public static int view_color_theme_selector = 2131427517;

    public static int view_context_menu_bottom_sheet = 2131427518;

    public static int view_context_menu_item = 2131427519;

    public static int view_context_menu_rich_bottom_sheet = 2131427520;

    public static int view_double_sided_card = 2131427521;

    public static int view_feature_list_item = 2131427522;

    public static int view_focus_interceptor = 2131427523;

    public static int view_number_input = 2131427525;

    public static int view_premium_footer = 2131427526;

    public static int view_segmented_private_code = 2131427528;

    public static int view_selectable_chip = 2131427529;

    public static int view_snackbar_rich_horizontal = 2131427533;

    public static int view_snackbar_rich_vertical = 2131427534;

    public static int view_subscription_buttons_group = 2131427535;

    public static int view_switch_iconed = 2131427536;

    public static int view_two_lines_button = 2131427539;

    public static int view_upload_files_button = 2131427540;

    public static int view_vertical_progress_indicator = 2131427542;

    public static int view_zero_screen = 2131427543;

    public static int view_zero_screen_land = 2131427544;
  }

  public static final class menu {
    public static int menu_clear = 2131558400;

    public static int menu_close = 2131558401;

    public static int menu_paste = 2131558402;

    public static int menu_search = 2131558403;
  }

  public static final class navigation {
    public static int nav_graph_transparent_helper = 2131689481;
  }

  public static final class style {
    public static int Base_Component_Aloha_PopupMenu = 2131951633;

    public static int Base_TextAppearance_Body1 = 2131951684;

    public static int Base_TextAppearance_Body2 = 2131951685;

    public static int Base_Theme_Aloha = 2131951694;

    public static int Component = 2131951911;

    public static int Component_Aloha = 2131951912;

    public static int Component_Aloha_ActionMode = 2131951913;

    public static int Component_Aloha_ActionMode_CloseButton = 2131951914;

    public static int Component_Aloha_ActionMode_OverflowButton = 2131951915;

    public static int Component_Aloha_ActionMode_PopupMenu = 2131951916;

    public static int Component_Aloha_ActionMode_Title = 2131951917;

    public static int Component_Aloha_ActionOverflowButtonStyle = 2131951918;

    public static int Component_Aloha_ActionOverflowButtonStyle_StaticWhite = 2131951919;

    public static int Component_Aloha_BottomNavigationView = 2131951920;

    public static int Component_Aloha_BottomNavigationView_ActiveIndicator = 2131951921;

    public static int Component_Aloha_BottomSheet = 2131951922;

    public static int Component_Aloha_CardView = 2131951923;

    public static int Component_Aloha_Checkbox = 2131951924;

    public static int Component_Aloha_Chip = 2131951925;

    public static int Component_Aloha_CircularProgressIndicator = 2131951926;

    public static int Component_Aloha_ContainedButton = 2131951927;

    public static int Component_Aloha_ContainedButton_Destructive = 2131951928;

    public static int Component_Aloha_ContainedButton_Image = 2131951929;

    public static int Component_Aloha_ContainedButton_Large = 2131951930;

    public static int Component_Aloha_ContainedButton_Secondary = 2131951931;

    public static int Component_Aloha_ContainedButton_Secondary_Image = 2131951932;

    public static int Component_Aloha_ContainedButton_Small = 2131951933;

    public static int Component_Aloha_ContainedButton_Small_Destructive = 2131951934;

    public static int Component_Aloha_Dialog = 2131951935;

    public static int Component_Aloha_Dialog_Base = 2131951936;

    public static int Component_Aloha_Dialog_Body_CheckedTextView = 2131951937;

    public static int Component_Aloha_Dialog_Body_Text = 2131951938;

    public static int Component_Aloha_Dialog_Button = 2131951939;

    public static int Component_Aloha_Dialog_Button_Accent = 2131951940;

    public static int Component_Aloha_Dialog_Button_Destructive = 2131951941;

    public static int Component_Aloha_Dialog_Button_Neutral = 2131951942;

    public static int Component_Aloha_Dialog_PositiveAccent = 2131951943;

    public static int Component_Aloha_Dialog_PositiveAccent_NegativeDestructive = 2131951944;

    public static int Component_Aloha_Dialog_PositiveDestructive = 2131951945;

    public static int Component_Aloha_Dialog_PositiveNegativeAccent = 2131951946;

    public static int Component_Aloha_Dialog_Title_Text = 2131951947;

    public static int Component_Aloha_FloatingActionButton = 2131951948;

    public static int Component_Aloha_FloatingActionButton_Small = 2131951949;

    public static int Component_Aloha_IconButton = 2131951950;

    public static int Component_Aloha_IconButton_Filled = 2131951951;

    public static int Component_Aloha_IconButton_Outlined = 2131951952;

    public static int Component_Aloha_ImageButton_Outlined = 2131951953;

    public static int Component_Aloha_LinearProgressIndicator = 2131951954;

    public static int Component_Aloha_LinearProgressIndicator_Thick = 2131951955;

    public static int Component_Aloha_ListItem = 2131951956;

    public static int Component_Aloha_ListItem_Touchable = 2131951957;

    public static int Component_Aloha_NumberInput = 2131951958;

    public static int Component_Aloha_OutlinedButton = 2131951959;

    public static int Component_Aloha_PopupMenu = 2131951960;

    public static int Component_Aloha_PopupMenu_ListPopupWindow = 2131951961;

    public static int Component_Aloha_ProgressButton = 2131951962;

    public static int Component_Aloha_ProgressButton_Destructive = 2131951963;

    public static int Component_Aloha_RadioButton = 2131951964;

    public static int Component_Aloha_SearchView = 2131951965;

    public static int Component_Aloha_Slider = 2131951966;

    public static int Component_Aloha_Snackbar = 2131951967;

    public static int Component_Aloha_Snackbar_ActionButton = 2131951968;

    public static int Component_Aloha_Snackbar_TextView = 2131951969;

    public static int Component_Aloha_Switch = 2131951970;

    public static int Component_Aloha_SwitchBlock_Large = 2131951971;

    public static int Component_Aloha_SwitchBlock_Medium = 2131951972;

    public static int Component_Aloha_TabLayout = 2131951973;

    public static int Component_Aloha_TextButton = 2131951974;

    public static int Component_Aloha_TextButton_Large = 2131951975;

    public static int Component_Aloha_TextInputEditText = 2131951976;

    public static int Component_Aloha_TextInputEditText_Area = 2131951977;

    public static int Component_Aloha_TextInputEditText_Search = 2131951978;

    public static int Component_Aloha_TextInputEditText_Underlined = 2131951979;

    public static int Component_Aloha_TextInputLayout = 2131951980;

    public static int Component_Aloha_TextInputLayout_Area = 2131951981;

    public static int Component_Aloha_TextInputLayout_Search = 2131951982;

    public static int Component_Aloha_TextInputLayout_Underlined = 2131951983;

    public static int Component_Aloha_Toolbar = 2131951984;

    public static int ShapeAppearance = 2131952067;

    public static int ShapeAppearance_Border_L = 2131952068;

    public static int ShapeAppearance_Border_S = 2131952069;

    public static int ShapeAppearance_L = 2131952070;

    public static int ShapeAppearance_L_TopOnly = 2131952071;

    public static int ShapeAppearance_M = 2131952072;

    public static int ShapeAppearance_Max = 2131952116;

    public static int ShapeAppearance_S = 2131952117;

    public static int ShapeAppearance_XL = 2131952118;

    public static int ShapeAppearance_XL_BottomOnly = 2131952119;

    public static int ShapeAppearance_XL_TopOnly = 2131952120;

    public static int ShapeAppearance_XS = 2131952121;

    public static int ShapeAppearance_XXS = 2131952122;

    public static int ShapeAppearance_XXXS = 2131952123;

    public static int ShapeAppearance_XXXXS = 2131952124;

    public static int TextAppearance = 2131952144;

    public static int TextAppearance_Body1_Bold = 2131952193;

    public static int TextAppearance_Body1_Medium = 2131952194;

    public static int TextAppearance_Body1_Regular = 2131952195;

    public static int TextAppearance_Body2_Medium = 2131952196;

    public static int TextAppearance_Body2_Regular = 2131952197;

    public static int TextAppearance_Button = 2131952198;

    public static int TextAppearance_Button_Large = 2131952199;

    public static int TextAppearance_Caption1 = 2131952200;

    public static int TextAppearance_Caption2 = 2131952201;

    public static int TextAppearance_Caption2_Bold = 2131952202;

    public static int TextAppearance_Caption2_Medium = 2131952203;

    public static int TextAppearance_Caption2_Regular = 2131952204;

    public static int TextAppearance_Title1 = 2131952279;

    public static int TextAppearance_Title2 = 2131952280;

    public static int TextAppearance_Title3 = 2131952281;

    public static int TextAppearance_Title4 = 2131952282;

    public static int TextAppearance_Title5 = 2131952283;

    public static int TextAppearance_Title6 = 2131952284;

    public static int TextAppearance_Title7 = 2131952285;

    public static int ThemeLayer_Aloha_Core = 2131952412;

    public static int ThemeLayer_Aloha_StaticColors = 2131952413;

    public static int ThemeOverlay_Aloha_ActionMode_ActionBar = 2131952414;

    public static int ThemeOverlay_Aloha_BottomNavigationView = 2131952415;

    public static int ThemeOverlay_Aloha_BottomSheet = 2131952416;

    public static int ThemeOverlay_Aloha_CastDialog = 2131952417;

    public static int ThemeOverlay_Aloha_ToolbarOnAccent = 2131952418;

    public static int Theme_Aloha = 2131952289;

    public static int Theme_Aloha_Cardboard = 2131952290;

    public static int Theme_Aloha_Dark = 2131952291;

    public static int Theme_Aloha_Lava = 2131952292;

    public static int Theme_Aloha_LavaDark = 2131952293;

    public static int Theme_Aloha_Light = 2131952294;

    public static int Theme_Aloha_Night = 2131952295;

    public static int Theme_Aloha_Ocean = 2131952296;

    public static int Theme_Aloha_OceanDark = 2131952297;

    public static int Theme_Aloha_Sky = 2131952298;

    public static int Theme_Aloha_SkyDark = 2131952299;

    public static int Theme_Aloha_Sunset = 2131952300;

    public static int Theme_Aloha_SunsetDark = 2131952301;

    public static int Theme_Aloha_Translucent = 2131952302;

    public static int Theme_Aloha_Twilight = 2131952303;

    public static int Theme_Aloha_TwilightDark = 2131952304;
  }

  public static final class styleable {
    public static int[] ActionButton = { 2130903057, 2130903059 };

    public static int ActionButton_actionButtonExpandImageWidth = 0;

    public static int ActionButton_actionButtonTextFadingEdgeEnabled = 1;

    public static int[] Banner = { 2130903153, 2130903154, 2130903155, 2130903156 };

    public static int Banner_bannerImageSrc = 0;

    public static int Banner_bannerPrimaryButtonText = 1;

    public static int Banner_bannerSecondaryButtonText = 2;

    public static int Banner_bannerText = 3;

    public static int[] CheckboxBlockWithIcon = { 2130903241, 2130903242 };

    public static int CheckboxBlockWithIcon_checkboxBlockIcon = 0;

    public static int CheckboxBlockWithIcon_checkboxBlockTitle = 1;

    public static int[] CounterFloatingActionButton = { 2130903421 };

    public static int CounterFloatingActionButton_counterFabShownByDefault = 0;

    public static int[] FadeView = { 2130904283 };

    public static int FadeView_startColor = 0;

    public static int[] FadingEdgeNestedScrollView = { 2130904046 };

    public static int FadingEdgeNestedScrollView_nestedScrollViewFadingEdgeColor = 0;

    public static int[] FadingEdgeScrollView = { 2130904187 };

    public static int FadingEdgeScrollView_scrollViewFadingEdgeColor = 0;

    public static int[] FeatureListItemView = { 2130903571, 2130903572 };

    public static int FeatureListItemView_featureListItemViewIcon = 0;

    public static int FeatureListItemView_featureListItemViewTitle = 1;

    public static int[] HorizontalPageIndicatorView = { 2130904202, 2130904588 };

    public static int HorizontalPageIndicatorView_selectedIndicatorColor = 0;

    public static int HorizontalPageIndicatorView_unselectedIndicatorColor = 1;

    public static int[] KeyPhrase = { 2130903781 };

    public static int KeyPhrase_keyPhraseMode = 0;

    public static int[] LargePromoBanner = { 2130903790, 2130903791, 2130903792, 2130903793 };

    public static int LargePromoBanner_largePromoBannerButtonText = 0;

    public static int LargePromoBanner_largePromoBannerImageSrc = 1;

    public static int LargePromoBanner_largePromoBannerSubtitle = 2;

    public static int LargePromoBanner_largePromoBannerTitle = 3;

    public static int[] MediumPromoBanner = { 2130903965, 2130903966, 2130903967, 2130903968 };

    public static int MediumPromoBanner_mediumPromoBannerContentMatchesParent = 0;

    public static int MediumPromoBanner_mediumPromoBannerImageSrc = 1;

    public static int MediumPromoBanner_mediumPromoBannerSubtitle = 2;

    public static int MediumPromoBanner_mediumPromoBannerTitle = 3;

    public static int[] ProgressBar = { 2130904133, 2130904136 };

    public static int ProgressBar_progressBarIndicatorColor = 0;

    public static int ProgressBar_progressBarTrackColor = 1;

    public static int[] ProgressButton = { 2130904137, 2130904139, 2130904140 };

    public static int ProgressButton_progressButtonBackgroundTintList = 0;

    public static int ProgressButton_progressButtonState = 1;

    public static int ProgressButton_progressButtonText = 2;

    public static int[] ProgressTrackerView = { 2130904141, 2130904142 };

    public static int ProgressTrackerView_progressTrackerViewStep = 0;

    public static int ProgressTrackerView_progressTrackerViewStepsTotal = 1;

    public static int[] SelectableChip = { 2130904198, 2130904199 };

    public static int SelectableChip_selectableChipEmoji = 0;

    public static int SelectableChip_selectableChipTitle = 1;

    public static int[] SettingsSeparator = { 2130904205 };

    public static int SettingsSeparator_separatorPaddingStart = 0;

    public static int[] ShimmerPlaceholderView = { 2130904103, 2130904104 };

    public static int ShimmerPlaceholderView_placeholderViewEndColor = 0;

    public static int ShimmerPlaceholderView_placeholderViewStartColor = 1;

    public static int[] SingleActionSmallPromoBanner = { 2130904143, 2130904144, 2130904145 };

    public static int SingleActionSmallPromoBanner_promoBannerButtonLabel = 0;

    public static int SingleActionSmallPromoBanner_promoBannerSubtitle = 1;

    public static int SingleActionSmallPromoBanner_promoBannerTitle = 2;

    public static int[] SubscriptionButtonsGroupView = { 2130903213, 2130903214 };

    public static int SubscriptionButtonsGroupView_buttonsGroupLongSubscriptionButtonColor = 0;

    public static int SubscriptionButtonsGroupView_buttonsGroupShortSubscriptionButtonColor = 1;

    public static int[] SwipeButton = { 2130904349, 2130904350, 2130904351 };

    public static int SwipeButton_swipeButtonState = 0;

    public static int SwipeButton_swipeButtonSubtitle = 1;

    public static int SwipeButton_swipeButtonTitle = 2;

    public static int[] SwitchIconedView = { 2130904355, 2130904356, 2130904357, 2130904358 };

    public static int SwitchIconedView_switchIconedDescription = 0;

    public static int SwitchIconedView_switchIconedIcon = 1;

    public static int SwitchIconedView_switchIconedState = 2;

    public static int SwitchIconedView_switchIconedText = 3;

    public static int[] TagView = { 2130904396 };

    public static int TagView_tagViewType = 0;

    public static int[] TwoLinesButton = { 2130904584, 2130904585, 2130904586, 2130904587 };

    public static int TwoLinesButton_twoLinesButtonEnabled = 0;

    public static int TwoLinesButton_twoLinesButtonStyle = 1;

    public static int TwoLinesButton_twoLinesButtonSubtitle = 2;

    public static int TwoLinesButton_twoLinesButtonTitle = 3;

    public static int[] VerticalProgressIndicator = { 2130904599, 2130904600 };

    public static int VerticalProgressIndicator_verticalProgressIndicatorDisabledIcon = 0;

    public static int VerticalProgressIndicator_verticalProgressIndicatorEnabledIcon = 1;

    public static int[] ZeroScreenView = { 2130904629, 2130904630, 2130904631, 2130904632, 2130904633, 2130904634 };

    public static int ZeroScreenView_zeroScreenButtonText = 0;

    public static int ZeroScreenView_zeroScreenDescription = 1;

    public static int ZeroScreenView_zeroScreenImage = 2;

    public static int ZeroScreenView_zeroScreenShouldInterceptTouchEvents = 3;

    public static int ZeroScreenView_zeroScreenTitle = 4;

    public static int ZeroScreenView_zeroScreenTitleTextAppearance = 5;
  }

  public static final class transition {
    public static int popup_window_enter = 2132082688;

    public static int popup_window_exit = 2132082689;
  }
}
