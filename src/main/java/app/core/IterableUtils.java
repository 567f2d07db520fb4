package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Collection helpers the views use (kotlin's first and joinToString, as called from Java).
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    /**
     * Throws NoSuchElementException with kotlin's message instead of List.get's
     * IndexOutOfBoundsException.
     */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * Joins the items with the separator between prefix and postfix; transform, when given, makes
     * each item's text. mask marks the arguments left at kotlin's defaults (bit 0 separator ", ",
     * bit 1 prefix "", bit 2 postfix "", bit 5 no transform); a null also means the default.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A set bit wins over a passed value, so mask 1 with separator "; " still joins with ", ".
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        StringBuilder sb = new StringBuilder(pre);
        Iterator it = items.iterator();
        boolean firstItem = true;
        while (it.hasNext()) {
            Object item = it.next();
            if (!firstItem) {
                sb.append(sep);
            }
            firstItem = false;
            // The transform must return a CharSequence. A null result is appended as "null".
            sb.append(transform != null ? (CharSequence) transform.invoke(item) : String.valueOf(item));
        }
        // For example, items 1 and 2 with prefix "[" and postfix "]" give "[1, 2]".
        return sb.append(post).toString();
    }
}
