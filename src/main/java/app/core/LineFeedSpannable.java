/*
 * Abstract Spannable type; NamedEvent.isSpannable tests sequences against it.
 */
package app.core;

import android.text.Spannable;

public abstract class LineFeedSpannable implements Spannable {

    private static final char LINE_FEED = '\n';
}
