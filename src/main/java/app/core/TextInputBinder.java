/*
 * Moves a TextInputState's text watcher and focus delegate from the edit text it was bound to onto
 * the one inside a given layout.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinder {
  public final TextInputState state;

  public TextInputBinder(TextInputState state) {
    this.state = state;
  }

  public final void bind(TextInputLayout view) {
    // The same edit text, including null on both sides, leaves nothing to rebind.
    if (this.state.textView == view.getEditText()) {
      return;
    }
    if (this.state.textView != null) {
      this.state.textView.removeTextChangedListener(this.state.textWatcher);
      // The focus listener is cleared only if it is still the delegate's, so a listener set by
      // other code is kept.
      if (this.state.textView.getOnFocusChangeListener() == this.state.getDelegate().getFocusListener()) {
        this.state.textView.setOnFocusChangeListener(null);
      }
    }
    this.state.textView = view.getEditText();
    if (this.state.textView != null) {
      this.state.textView.addTextChangedListener(this.state.textWatcher);
    }
    // The delegate is attached even when the layout has no edit text, in which case it receives
    // null.
    this.state.getDelegate().attachTo(this.state.textView);
    this.state.updateDelegate(this.state.getDelegate());
  }
}
