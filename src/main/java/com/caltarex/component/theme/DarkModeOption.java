/*
 * Lists the dark mode choices, each holding a night-mode integer and a title string resource, and
 * maps each choice to an analytics value object.
 */
package com.caltarex.component.theme;

import com.caltarex.resources.R;

import app.core.AnalyticsValue;
import app.core.EnumEntriesListFactory;
import app.core.EnumCompanion;
import kotlin.NoWhenBranchMatchedException;
import app.core.ProviderFactory;
import app.core.TrackingEvent;
import app.core.UrlCodec;
import kotlin.enums.EnumEntries;

public enum DarkModeOption {
   ON(2, R.string.settings_dark_mode_option_on),
   OFF(1, R.string.settings_dark_mode_option_off),
   FOLLOW_SYSTEM(-1, R.string.settings_dark_mode_option_system);

   public static final EnumCompanion Companion = new EnumCompanion();
   private static final EnumEntries $ENTRIES = EnumEntriesListFactory.x(values());
   /**
    * Stored exactly as given per constant (2, 1 or -1) and returned unchanged by getNightMode.
    */
   private final int nightMode;
   private final int title;

   DarkModeOption(int nightMode, int title) {
      this.nightMode = nightMode;
      this.title = title;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   /**
    * Returns a new object on each call, of a different class per constant, each constructed with
    * 4. The default branch throws and cannot be reached with the three constants, so a new
    * constant needs its own case here.
    */
   public final AnalyticsValue getAnalyticsValue() {
      AnalyticsValue value;
      switch (this) {
         case FOLLOW_SYSTEM:
            value = new TrackingEvent(4);
            break;
         case OFF:
            value = new ProviderFactory(4);
            break;
         case ON:
            value = new UrlCodec(4);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return value;
   }

   public final int getNightMode() {
      return this.nightMode;
   }

   public final int getTitle() {
      return this.title;
   }
}
