/*
 * Names three palette swatch choices (vibrant, light vibrant and muted) and exposes all of them in
 * declaration order through a cached entry list.
 */
package com.caltarex.component.extension;

import app.core.AnimationUtils;
import app.core.ColorPalette;
import app.core.CommonUtils;
import app.core.EnumEntryList;

public enum PreferredSwatch {
   VIBRANT,
   LIGHT_VIBRANT,
   MUTED;

   private static final EnumEntryList $ENTRIES = AnimationUtils.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }

   public final Integer extractColorFromPalette$core_release(ColorPalette palette) {
      CommonUtils.checkNotNullParameter(palette, "palette");
      throw null;
   }
}
