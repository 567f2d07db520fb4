package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Walks a CharSequenceRange: each item is the index range between two delimiters, as the range's
 * finder reports them ((index, length) pairs). A positive limit (the range's end) caps the number
 * of items; the last one then runs to the end of the input.
 */
public final class CharSequenceIterator implements Iterator {
    public final CharSequenceRange range;
    // -1 not computed yet, 0 done, 1 nextItem holds the next range.
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;
    public int counter;

    public CharSequenceIterator(CharSequenceRange range) {
        this.range = range;
        // Clamps the start into 0..length, so a negative start begins at 0 and a start past the
        // end begins at the end.
        this.currentStartIndex = Math.max(0, Math.min(range.start, range.input.length()));
        this.nextSearchIndex = this.currentStartIndex;
    }

    private void calcNext() {
        String input = this.range.input;
        // A negative search index means the tail item was already produced, so the walk is over.
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        int limit = this.range.end;
        AnalyticsParam match = null;
        // With a positive limit, the limit-th item takes the rest of the input without searching.
        // For example, limit 2 on "a,b,c" gives "a" and then "b,c".
        if (!((limit > 0 && ++this.counter >= limit) || this.nextSearchIndex > input.length())) {
            match = (AnalyticsParam) ((Function2) this.range.source).invoke(input, this.nextSearchIndex);
        }
        if (match == null) {
            // The last item runs from the current start to the end of the input. An empty
            // remainder gives an empty range, such as 3..2 for length 3.
            this.nextItem = new IntRange(this.currentStartIndex, input.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            int index = ((Number) match.first).intValue();
            int length = ((Number) match.second).intValue();
            // The item ends just before the delimiter, and the next one starts just after it.
            this.nextItem = new IntRange(this.currentStartIndex, index - 1);
            this.currentStartIndex = index + length;
            // An empty delimiter would match at the same place again, so the search moves on by one.
            this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
        }
        this.nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }
}
