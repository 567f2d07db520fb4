/*
 * A TextInputEditText that adds one IME option flag to every input connection it creates; its
 * constructors resolve to the editTextStyle theme attribute.
 */
package com.caltarex.component.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputEditText;

import app.core.IntrinsicsShortcuts;

public class IncognitoEditText extends TextInputEditText {
   @Override
   public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      IntrinsicsShortcuts.m(outAttrs, "outAttrs");
      InputConnection connection = super.onCreateInputConnection(outAttrs);
      // The flag is ORed in after super has filled outAttrs, so it is added to whatever options
      // the superclass and XML set rather than replacing them.
      outAttrs.imeOptions |= 16777216;
      return connection;
   }

   public IncognitoEditText(Context context) {
      // Mask 6 has bit 2 set, so the default-arguments constructor drops attrs; mask 4 in the next
      // constructor leaves bit 2 clear and keeps them.
      this(context, null, 6, 0);
   }

   public IncognitoEditText(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public IncognitoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Default-arguments constructor: bit 2 of the mask means no attribute set was given.
   public IncognitoEditText(Context context, AttributeSet attrs, int mask, int unused) {
      this(context, (mask & 2) != 0 ? null : attrs, R.attr.editTextStyle);
   }
}
