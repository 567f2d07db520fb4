package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Text watcher of an input field; kind tells which screen's field it watches. It keeps the
 * field's current text, and a function owner receives each new text.
 */
public final class TextWatcherCallback implements TextWatcher {
    public final Object owner;
    public final int kind;
    /**
     * Empty until the first change; it does not hold the field's initial text.
     */
    public String text = "";

    public TextWatcherCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Stored before dispatch, so handlers and later reads see the new text. A null editable
        // reads as empty.
        this.text = editable == null ? "" : editable.toString();
        // Kinds a screen or view handles in its actions class (see ScreenActions).
        if (ScreenActions.dispatch("afterTextChanged", this.owner, this.kind, this.text)) {
            return;
        }
        // An owner that is neither handled nor a Function1 leaves the change unanswered.
        if (this.owner instanceof Function1) {
            ((Function1) this.owner).invoke(this.text);
        }
    }
}
