/*
 * Plugs one AppCompatTextView into the shared auto-size logic, and each size the base class
 * settles on is handed with its unit to AppCompatTextView.f.
 */
package app.core;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextViewHelper extends AutoSizeHelperBase {
   public final AppCompatTextView textView;

   public AutoSizeTextViewHelper(AppCompatTextView textView) {
      super(textView);
      this.textView = textView;
   }

   @Override
   public final void applyTextSize(int unit, float size) {
      AppCompatTextView.f(this.textView, unit, size);
   }
}
