/*
 * Groups the views of a code entry form: a segmented private-code field, a remember check box and
 * a submit button. Each is fixed once at construction and exposed as a public final field.
 */
package app.core;

import com.caltarex.component.view.SegmentedPrivateCodeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class PrivateCodeBinding implements Binding {
   public final SegmentedPrivateCodeView codeView;
   public final MaterialCheckBox rememberCheckBox;
   public final MaterialButton submitButton;

   public PrivateCodeBinding(SegmentedPrivateCodeView codeView, MaterialCheckBox rememberCheckBox, MaterialButton submitButton) {
      this.codeView = codeView;
      this.rememberCheckBox = rememberCheckBox;
      this.submitButton = submitButton;
   }
}
