/*
 * Exposes an AppCompatTextView as a TextSource, holding only the view reference.
 */
package app.core;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewWrapper implements TextSource {
    public final AppCompatTextView textView;

    public TextViewWrapper(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }
}
