package com.caltarex.component.tile;

public final class R {

  private R() {
  }

  public static final class id {
    public static int badge = 2131230865;

    public static int badgeIcon = 2131230866;

    public static int badgeText = 2131230867;

    public static int bottomSpace = 2131230891;

    public static int closeTileButton = 2131230938;

    public static int description = 2131230995;

    public static int tileContent = 2131231548;

    public static int tileContentStub = 2131231549;

    public static int tileIllustration = 2131231550;

    public static int tileImageView = 2131231551;

    public static int tileShimmer = 2131231552;

    public static int title = 2131231554;

    public static int topSpace = 2131231564;
  }

  public static final class layout {
    public static int view_rich_tile_content = 2131427527;

    public static int view_tile = 2131427537;
  }
}
