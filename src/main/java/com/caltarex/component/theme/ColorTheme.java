/*
 * Enumerates the selectable color themes, pairing each with a light style, a dark style, a
 * display-name string resource and a numeric id stored apart from the ordinal.
 */
package com.caltarex.component.theme;

import com.caltarex.component.R;

import app.core.EnumEntriesListFactory;
import kotlin.enums.EnumEntries;

public enum ColorTheme {
   Aloha(0, R.style.Theme_Aloha_Light, R.style.Theme_Aloha_Dark, com.caltarex.resources.R.string.setting_color_theme_aloha),
   Sky(1, R.style.Theme_Aloha_Sky, R.style.Theme_Aloha_SkyDark, com.caltarex.resources.R.string.setting_color_theme_sky),
   Twilight(2, R.style.Theme_Aloha_Twilight, R.style.Theme_Aloha_TwilightDark, com.caltarex.resources.R.string.setting_color_theme_twilight),
   Ocean(3, R.style.Theme_Aloha_Ocean, R.style.Theme_Aloha_OceanDark, com.caltarex.resources.R.string.setting_color_theme_ocean),
   Sunset(4, R.style.Theme_Aloha_Sunset, R.style.Theme_Aloha_SunsetDark, com.caltarex.resources.R.string.setting_color_theme_sunset),
   Lava(5, R.style.Theme_Aloha_Lava, R.style.Theme_Aloha_LavaDark, com.caltarex.resources.R.string.setting_color_theme_lava);

   /**
    * Built once at class initialization from values(), so getEntries returns the same object on
    * every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesListFactory.x(values());
   private final int darkStyle;
   private final int lightStyle;
   private final int nameRes;
   /**
    * Set explicitly per constant rather than taken from ordinal(), so it stays attached to its
    * theme if the constants are reordered or a new one is inserted.
    */
   private final int stableId;

   /**
    * Argument order is id, light style, dark style, name, while the fields are declared in a
    * different order, so match them by name when adding a theme.
    */
   ColorTheme(int stableId, int lightStyle, int darkStyle, int nameRes) {
      this.stableId = stableId;
      this.lightStyle = lightStyle;
      this.darkStyle = darkStyle;
      this.nameRes = nameRes;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getDarkStyle() {
      return this.darkStyle;
   }

   public final int getLightStyle() {
      return this.lightStyle;
   }

   public final int getNameRes() {
      return this.nameRes;
   }

   public final int getStableId() {
      return this.stableId;
   }
}
