/*
 * Iterates lazily over the lines of the BufferedReader held in a ReaderHolder. hasNext reads one
 * line ahead and caches it in nextLine until next hands it out. Once readLine returns null, the
 * exhausted flag stops any further reads, and reader exceptions are rethrown unchecked.
 */
package app.core;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An [Iterator] over the lines in a [BufferedReader]
 */
public final class LineIterator implements Iterator, KMappedMarker {
    public final ReaderHolder reader;
    public String nextLine;
    /**
     * Set once the reader has returned null, so hasNext never calls readLine again after the end.
     */
    public boolean exhausted;

    public LineIterator(ReaderHolder reader) {
        this.reader = reader;
    }

    public boolean hasNext() {
        try {
            // A cached line means hasNext already read ahead, so repeated hasNext calls consume
            // nothing more.
            if (nextLine != null) {
                return true;
            } else if (exhausted) {
                return false;
            }
            nextLine = ((BufferedReader) reader.value).readLine();
            if (nextLine == null) {
                exhausted = true;
            }
            return nextLine != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object next() {
        // next calls hasNext to fill the cache, so it works without a prior hasNext call and
        // throws at the end.
        if (!hasNext()) throw new NoSuchElementException();
        String ret = nextLine;
        // Clearing the cache makes the following hasNext read a fresh line.
        nextLine = null;
        return ret;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the reader's IOException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
