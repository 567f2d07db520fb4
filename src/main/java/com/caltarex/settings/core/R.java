package com.caltarex.settings.core;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int aboutSettingIcon = 0x7f030002;
    public static int aboutSettingIconTint = 0x7f030003;
    public static int aboutSettingText = 0x7f030004;
    public static int settingDescription = 0x7f03048f;
    public static int settingIcon = 0x7f030490;
    public static int settingIconTint = 0x7f030491;
    public static int settingIndicatorVisibilityProvider = 0x7f030492;
    public static int settingShowSwitch = 0x7f030493;
    public static int settingSwitchAutomatic = 0x7f030494;
    public static int settingTitle = 0x7f030495;
    public static int settingTitleColor = 0x7f030496;
  }

  public static final class id {
    public static int endViewBarrier = 0x7f08013f;
    public static int facebookButton = 0x7f080153;
    public static int highlightLayout = 0x7f080180;
    public static int icon = 0x7f080186;
    public static int iconImageView = 0x7f080187;
    public static int indicatorImageView = 0x7f08019c;
    public static int instagramButton = 0x7f0801aa;
    public static int linkedinButton = 0x7f0801bf;
    public static int redditButton = 0x7f08028b;
    public static int selectionIndicator = 0x7f0802bc;
    public static int settingDescription = 0x7f0802c1;
    public static int settingGroupLayout = 0x7f0802c2;
    public static int settingIcon = 0x7f0802c3;
    public static int settingIndicator = 0x7f0802c4;
    public static int settingSwitch = 0x7f0802c5;
    public static int settingTitle = 0x7f0802c6;
    public static int shortcutButton = 0x7f0802d0;
    public static int shortcutLayout = 0x7f0802d1;
    public static int shortcutTitle = 0x7f0802d2;
    public static int space = 0x7f0802eb;
    public static int subtitleTextView = 0x7f08030c;
    public static int title = 0x7f080342;
    public static int titleTextView = 0x7f080344;
    public static int versionLabel = 0x7f080367;
    public static int xButton = 0x7f080386;
    public static int youtubeButton = 0x7f080389;
  }

  public static final class layout {
    public static int list_item_settings_group = 0x7f0b0057;
    public static int view_about_setting_item = 0x7f0b00b6;
    public static int view_setting_item = 0x7f0b00ca;
    public static int view_settings_footer = 0x7f0b00cb;
    public static int view_shortcut = 0x7f0b00cc;
  }

  public static final class string {
    public static int social_app_deeplink_facebook = 0x7f120690;
    public static int social_url_facebook = 0x7f120691;
    public static int social_url_instagram = 0x7f120692;
    public static int social_url_linkedin = 0x7f120693;
    public static int social_url_reddit = 0x7f120694;
    public static int social_url_x = 0x7f120695;
    public static int social_url_youtube = 0x7f120696;
  }

  public static final class styleable {
    public static int[] AboutSettingItemView = {0x7f030002, 0x7f030003, 0x7f030004};
    public static int AboutSettingItemView_aboutSettingIcon = 0;
    public static int AboutSettingItemView_aboutSettingIconTint = 1;
    public static int AboutSettingItemView_aboutSettingText = 2;
    public static int[] SettingItemView = {0x7f03048f, 0x7f030490, 0x7f030491, 0x7f030492, 0x7f030493, 0x7f030494, 0x7f030495, 0x7f030496};
    public static int SettingItemView_settingDescription = 0;
    public static int SettingItemView_settingIcon = 1;
    public static int SettingItemView_settingIconTint = 2;
    public static int SettingItemView_settingIndicatorVisibilityProvider = 3;
    public static int SettingItemView_settingShowSwitch = 4;
    public static int SettingItemView_settingSwitchAutomatic = 5;
    public static int SettingItemView_settingTitle = 6;
    public static int SettingItemView_settingTitleColor = 7;
  }
}
