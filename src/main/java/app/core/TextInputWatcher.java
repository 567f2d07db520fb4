/*
 * A text watcher tied to one TextInputLayout and its EditText. After each change it calls several
 * layout methods and keeps the edit text's minimum height in step with its line count.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher {
  public final TextInputLayout layout;
  public final EditText editText;
  public int lastLineCount;

  public TextInputWatcher(TextInputLayout textInputLayout, EditText editText) {
    this.layout = textInputLayout;
    this.editText = editText;
    // The baseline is taken at construction, so the first change is compared with the starting
    // line count.
    this.lastLineCount = editText.getLineCount();
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    TextInputLayout textInputLayout = this.layout;
    // The first argument is the negation of the layout's E0 flag.
    textInputLayout.u(!textInputLayout.E0, false);
    if (textInputLayout.o) {
      // n and v run only when their matching flags o and w are set, both with the new text.
      textInputLayout.n(editable);
    }
    if (textInputLayout.w) {
      textInputLayout.v(editable);
    }
    EditText editText = this.editText;
    int lineCount = editText.getLineCount();
    int i = this.lastLineCount;
    if (lineCount != i) {
      // Restore the original minimum height once the text shrinks by lines.
      if (lineCount < i) {
        int minimumHeight = editText.getMinimumHeight();
        int originalMinimumHeight = textInputLayout.x0;
        if (minimumHeight != originalMinimumHeight) {
          editText.setMinimumHeight(originalMinimumHeight);
        }
      }
      // Updated only on a change, so growth just moves the baseline and the next shrink is
      // measured from the larger count.
      this.lastLineCount = lineCount;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
