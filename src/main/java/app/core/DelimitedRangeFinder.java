/*
 * Finds the next delimiter in a character sequence from a start index and returns a pair of start
 * index and length, or null when nothing matches. Kind 0 searches for any char from a char array
 * and always reports length 1. Other kinds search for any string from a list, trying every string
 * in list order at each position. The earliest position wins, and at that position the first
 * listed string that matches wins. A case-sensitive search for a single string skips the scan and
 * uses a direct lookup.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Lambda;

public final class DelimitedRangeFinder extends Lambda<Object> implements BinaryFunction {

    /**
     * 0 selects the char-array search; any other value selects the string-list search.
     */
    public final int kind;
    /**
     * A char[] for kind 0 and a List of String otherwise, cast in invoke to match kind.
     */
    public final Object target;
    public final boolean ignoreCase;

    public DelimitedRangeFinder(Object obj, boolean z, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
        this.ignoreCase = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index;
        AnalyticsParam result;
        boolean matches;
        int i2 = this.kind;
        Object obj3 = this.target;
        switch (i2) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                int iIntValue = ((Number) obj2).intValue();
                NullChecks.requireParameter(charSequence, "$this$$receiver");
                index = StringUtils.indexOfAnyChar(charSequence, (char[]) obj3, iIntValue, this.ignoreCase);
                // A negative index is treated as no match from the start index onward.
                if (index < 0) {
                    result = null;
                } else {
                    // For a single char the second component, the length, is always 1.
                    result = new AnalyticsParam(Integer.valueOf(index), 1);
                }
                break;
            default:
                CharSequence charSequence2 = (CharSequence) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                NullChecks.requireParameter(charSequence2, "$this$$receiver");
                List list = (List) obj3;
                boolean z = this.ignoreCase;
                AnalyticsParam match = null;
                // The position scan runs for case-insensitive searches and for lists of any size
                // other than one. An empty list also ends up here: the inner loop finds nothing at
                // every position, and the result is null.
                if (z || list.size() != 1) {
                    // Negative starts are clamped, so -3 scans from index 0.
                    iIntValue2 = iIntValue2 < 0 ? 0 : iIntValue2;
                    IntervalProgression ig = new IntervalRange(iIntValue2, charSequence2.length(), 1);
                    if (charSequence2 instanceof String) {
                        int i3 = ig.last;
                        int i4 = ig.step;
                        // When the start already lies beyond ig.last, no position is tried and
                        // match stays null.
                        if ((i4 > 0 && iIntValue2 <= i3) || (i4 < 0 && i3 <= iIntValue2)) {
                            while (true) {
                                Iterator it = list.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it.next();
                                    String str = (String) obj;
                                    // Each delimiter is compared at its full length against the
                                    // text at the current position, with ignoreCase applied. For
                                    // example, with list [";", ","] and text "a,b;c" from 0, the
                                    // first hit is "," at 1.
                                    matches = UrlUtils.regionMatches(0, iIntValue2, str.length(), str, (String) charSequence2, z);
                                    if (matches) {
                                        break;
                                    }
                                }
                                // A non-null value means some delimiter matched at this position.
                                // Otherwise the scan steps on until the position equals ig.last.
                                String str2 = (String) obj;
                                if (str2 != null) {
                                    match = new AnalyticsParam(Integer.valueOf(iIntValue2), str2);
                                    break;
                                }
                                if (iIntValue2 == i3) {
                                    break;
                                }
                                iIntValue2 += i4;
                            }
                        }
                    } else {
                        // The same scan as the String branch, for other CharSequence types.
                        int i5 = ig.last;
                        int i6 = ig.step;
                        if ((i6 > 0 && iIntValue2 <= i5) || (i6 < 0 && i5 <= iIntValue2)) {
                            while (true) {
                                Iterator it2 = list.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it2.next();
                                    String str3 = (String) obj;
                                    matches = StringUtils.regionMatches(str3, 0, charSequence2, iIntValue2, str3.length(), z);
                                    if (matches) {
                                        break;
                                    }
                                }
                                String str4 = (String) obj;
                                if (str4 != null) {
                                    match = new AnalyticsParam(Integer.valueOf(iIntValue2), str4);
                                    break;
                                }
                                if (iIntValue2 == i5) {
                                    break;
                                }
                                iIntValue2 += i6;
                            }
                        }
                    }
                } else {
                    // Reached only for a case-sensitive search with exactly one delimiter.
                    int size = list.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String str5 = (String) list.get(0);
                    // Searches case-sensitively for the single delimiter from the start index as
                    // given; a negative result means not found.
                    int foundAt = StringUtils.indexOfString(charSequence2, str5, iIntValue2, false, 4);
                    if (foundAt >= 0) {
                        match = new AnalyticsParam(Integer.valueOf(foundAt), str5);
                    }
                }
                // The found delimiter is reported as (start index, length).
                if (match != null) {
                    // For example, the delimiter ", " found at index 4 yields (4, 2).
                    result = new AnalyticsParam(match.first, Integer.valueOf(((String) match.second).length()));
                } else {
                    result = null;
                }
                break;
        }
        return result;
    }
}
