/*
 * A TextInputEditText that reports autofill type 0 for all content, with constructors that default
 * to the editTextStyle theme attribute.
 */
package com.caltarex.component.textfield;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputEditText;

public final class NoAutofillTextInputEditText extends TextInputEditText {
   @Override
   public int getAutofillType() {
      // The constant replaces whatever type the superclass would report, regardless of the field's
      // text or input type.
      return 0;
   }

   public NoAutofillTextInputEditText(Context context) {
      this(context, null, 6, 0);
   }

   public NoAutofillTextInputEditText(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public NoAutofillTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Default-arguments constructor: bit 2 of the mask means no attribute set was given.
   public NoAutofillTextInputEditText(Context context, AttributeSet attrs, int mask, int unused) {
      // Mask 6 from the one-argument constructor clears attrs and mask 4 keeps them; the style
      // attribute is always editTextStyle.
      this(context, (mask & 2) != 0 ? null : attrs, R.attr.editTextStyle);
   }
}
