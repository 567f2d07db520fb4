package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class CharSequenceRange implements kotlin.sequences.Sequence {
    public final String input;
    public final int start;
    public final int end;
    public final Lambda source;

    /**
     * The input must be non-null; start, end and the supplier are stored as given, and the
     * supplier must be a kotlin Lambda or the cast throws.
     */
    public CharSequenceRange(String input, int i, int i2, BinaryFunction function2) {
        RuntimeHelpers.checkNotNullParameter(input, "input");
        this.input = input;
        this.start = i;
        this.end = i2;
        this.source = (Lambda) function2;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator, so the range can be walked more than once.
        return new CharSequenceIterator(this);
    }
}
