package app.core;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

/**
 * Deletes a DeletableSpan (an emoji) as one unit when delete or forward-delete reaches it.
 */
public final class SpanDeleteHelper {
    private SpanDeleteHelper() {
    }

    /**
     * True when a whole span was deleted: the caret (no selection, no modifier keys) sits at the
     * span's end for delete, at its start for forward-delete, or inside it.
     */
    public static boolean handleDelete(Editable editable, KeyEvent event, boolean forwardDelete) {
        // With a modifier key held, the normal deletion applies instead.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        // With a selection or no caret, the normal delete applies, even over a span.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        // For an empty range this also returns spans that only touch the caret, ending or starting
        // there.
        DeletableSpan[] spans = editable.getSpans(start, end, DeletableSpan.class);
        if (spans == null) {
            return false;
        }
        for (DeletableSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // For a span over 4..6: delete with the caret at 6 removes it, forward-delete at 4
            // removes it, and at 5 either key removes it.
            if ((forwardDelete && spanStart == start) || (!forwardDelete && spanEnd == start) || (start > spanStart && start < spanEnd)) {
                // Only the first matching span is deleted.
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
