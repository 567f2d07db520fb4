package com.caltarex.component.dialog;

import app.core.AnimationUtils;
import app.core.EnumEntryList;

/**
 * Dialog look presets; each maps to a theme overlay passed to the Material builder.
 */
public enum MaterialDialog$Style {
   DEFAULT(com.caltarex.component.R.style.Component_Aloha_Dialog),
   ACCENT(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveAccent),
   ACCENT_POSITIVE_NEGATIVE(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveNegativeAccent),
   DESTRUCTIVE(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveDestructive),
   IMPORTANT(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveAccent_NegativeDestructive);

   private static final EnumEntryList $ENTRIES = AnimationUtils.entriesOf(values());
   /**
    * Style resource ID given to MaterialAlertDialogBuilder as the override theme.
    */
   private final int overrideThemeResId;

   MaterialDialog$Style(int overrideThemeResId) {
      this.overrideThemeResId = overrideThemeResId;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }

   public final int getOverrideThemeResId$dialog_release() {
      return this.overrideThemeResId;
   }
}
