/*
 * Packs many unrelated orderings into one Comparator, chosen by the type given to the constructor.
 * Each value from 0 to 10 casts both arguments to one specific class and compares one property.
 * Any other value compares OrderedEntry ranks. Arguments of the wrong class for the chosen type
 * fail with ClassCastException. charAtOrZero and isNumericChar serve the natural-order string case
 * 7, which walks both strings with separate indices.
 */
package app.core;

import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Selects the switch branch in compare; fixed at construction.
     */
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    /**
     * Returns char 0 past the end, which case 7 uses as an end-of-string sentinel instead of
     * bounds checks; for example, index 3 of "abc" gives 0.
     */
    public static char charAtOrZero(int index, String stringValue) {
        if (index >= stringValue.length()) {
            return (char) 0;
        }
        return stringValue.charAt(index);
    }

    /**
     * Counting '.' and ',' as numeric keeps "1,000" or "2.5" together as one numeric run in case
     * 7.
     */
    public static boolean isNumericChar(char character) {
        if (Character.isDigit(character) || character == '.' || character == ',') {
            return true;
        }
        return false;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        char charAtOrZero;
        char charAtOrZero2;
        int i4;
        char charAtOrZero3;
        char charAtOrZero4;
        switch (this.type) {
            // Orders int arrays by their first element, ascending.
            case 0:
                int[] iArr = (int[]) a;
                int[] iArr2 = (int[]) b;
                return iArr[0] - iArr2[0];
            // Larger area comes first: 1920x1080 against 1280x720 gives i6 > i5 and returns -1, so
            // the bigger size sorts earlier.
            case 1:
                Camera.Size size = (Camera.Size) a;
                Camera.Size size2 = (Camera.Size) b;
                int i5 = size2.height * size2.width;
                int i6 = size.height * size.width;
                if (i5 < i6) {
                    return -1;
                }
                return i5 > i6 ? 1 : 0;
            // Comparison starts at index 4, so the first four characters are ignored. If all
            // shared positions match, the shorter string comes first. For example, "abcdX" vs
            // "wxyzA" returns 1 because 'X' > 'A'. Strings of four or fewer characters compare by
            // length only.
            case 2:
                String p0 = (String) a;
                String str = (String) b;
                Intrinsics.checkNotNullParameter(p0, "a");
                Intrinsics.checkNotNullParameter(str, "b");
                int max = 4;
                int min = Math.min(p0.length(), str.length());
                while (max < min) {
                    char charAt = p0.charAt(max);
                    char charAt2 = str.charAt(max);
                    if (charAt != charAt2) {
                        if (Intrinsics.compare(charAt, charAt2) >= 0) {
                            i4 = 1;
                        } else {
                            i4 = -1;
                        }
                        return i4;
                    }
                    max++;
                }
                int length = p0.length();
                int length2 = str.length();
                if (length == length2) {
                    return 0;
                }
                if (length >= length2) {
                    return 1;
                }
                return -1;
            // Higher elevation (Z) sorts first.
            case 3:
                View view = (View) a;
                View view2 = (View) b;
                float z2 = ViewCompatApi21.getZ(view);
                float z3 = ViewCompatApi21.getZ(view2);
                if (z2 > z3) {
                    return -1;
                }
                return z2 < z3 ? 1 : 0;
            case 4:
                SpanInfo spanInfo = (SpanInfo) a;
                SpanInfo spanInfo2 = (SpanInfo) b;
                return spanInfo.position - spanInfo2.position;
            // Passes the lastModified timestamps to CoroutineFactory.compare; case 8 and the
            // default do the same for thread IDs and ranks.
            case 5:
                return CoroutineFactory.compare(((File) a).lastModified(), ((File) b).lastModified());
            // Rows with a RecyclerView sort before rows without one, then pinned before unpinned,
            // then higher position first, then smaller offset first.
            case 6:
                RowState rowState = (RowState) a;
                RowState rowState2 = (RowState) b;
                RecyclerView recyclerView = rowState.recyclerView;
                boolean z4;
                if ((recyclerView == null ? 1 : 0) == (rowState2.recyclerView == null ? 1 : 0)) {
                    z4 = rowState.pinned;
                    if (z4 == rowState2.pinned) {
                        int i8 = rowState2.position - rowState.position;
                        if (i8 != 0) {
                            return i8;
                        }
                        int i9 = rowState.offset - rowState2.offset;
                        if (i9 == 0) {
                            return 0;
                        }
                        return i9;
                    }
                } else {
                    z4 = recyclerView != null;
                }
                if (z4) {
                    return -1;
                }
                return 1;
            // Example: "file9" vs "file10" reaches the digit runs "9" and "10". The first digits
            // set the pending result to 1, but "9" ends first, so -1 is returned and file9 sorts
            // earlier.
            case 7:
                // Natural-order comparison: leading zeros and spaces are skipped, digit runs compare by value
                String str2 = a.toString();
                String str3 = b.toString();
                int i10 = 0;
                int i11 = 0;
                while (true) {
                    charAtOrZero = charAtOrZero(i10, str2);
                    charAtOrZero2 = charAtOrZero(i11, str3);
                    // i12 and i13 count the zeros in the current skip, and any space resets them.
                    // They matter only as a tiebreak once both strings end.
                    int i12 = 0;
                    while (true) {
                        if (!Character.isSpaceChar(charAtOrZero) && charAtOrZero != '0') {
                            break;
                        }
                        if (charAtOrZero == '0') {
                            i12++;
                        } else {
                            i12 = 0;
                        }
                        i10++;
                        charAtOrZero = charAtOrZero(i10, str2);
                    }
                    int i13 = 0;
                    while (true) {
                        if (!Character.isSpaceChar(charAtOrZero2) && charAtOrZero2 != '0') {
                            break;
                        }
                        if (charAtOrZero2 == '0') {
                            i13++;
                        } else {
                            i13 = 0;
                        }
                        i11++;
                        charAtOrZero2 = charAtOrZero(i11, str3);
                    }
                    // Both positions start a digit run. A run that ends first is the smaller
                    // number; otherwise the first differing character decides.
                    if (Character.isDigit(charAtOrZero) && Character.isDigit(charAtOrZero2)) {
                        String substring = str2.substring(i10);
                        String substring2 = str3.substring(i11);
                        int i14 = 0;
                        int i15 = 0;
                        int i16 = 0;
                        while (true) {
                            charAtOrZero3 = charAtOrZero(i14, substring);
                            charAtOrZero4 = charAtOrZero(i15, substring2);
                            if (!isNumericChar(charAtOrZero3) && !isNumericChar(charAtOrZero4)) {
                                break;
                            }
                            if (!isNumericChar(charAtOrZero3)) {
                                return -1;
                            }
                            if (!isNumericChar(charAtOrZero4)) {
                                return 1;
                            }
                            if (charAtOrZero3 == 0 && charAtOrZero4 == 0) {
                                break;
                            }
                            // Only the first difference is kept, so "19" vs "21" stays -1 even
                            // though later digits favour the other.
                            if (i16 == 0) {
                                if (charAtOrZero3 < charAtOrZero4) {
                                    i16 = -1;
                                } else if (charAtOrZero3 > charAtOrZero4) {
                                    i16 = 1;
                                }
                            }
                            i14++;
                            i15++;
                        }
                        // Equal runs fall through to the character walk below, which steps through
                        // the same digits one by one.
                        if (i16 != 0) {
                            return i16;
                        }
                    }
                    // Both strings ended: fewer skipped zeros sorts first, then the shorter
                    // string, then String.compareTo.
                    if (charAtOrZero == 0 && charAtOrZero2 == 0) {
                        return (i12 == i13 ? 0 : i12 - i13) == 0 ? str2.length() != str3.length() ? str2.length() - str3.length() : str2.compareTo(str3) : i12 - i13;
                    }
                    // Other differing characters compare by char code, so 'B' sorts before 'a'.
                    if (charAtOrZero < charAtOrZero2) {
                        return -1;
                    }
                    if (charAtOrZero > charAtOrZero2) {
                        return 1;
                    }
                    i10++;
                    i11++;
                }
            case 8:
                return CoroutineFactory.compare(((Thread) a).getId(), ((Thread) b).getId());
            // Ascending by top edge.
            case 9:
                View view3 = (View) a;
                View view4 = (View) b;
                return view3.getTop() - view4.getTop();
            case 10:
                ValueHolder valueHolder = (ValueHolder) a;
                ValueHolder valueHolder2 = (ValueHolder) b;
                return valueHolder.index - valueHolder2.index;
            // Any type value outside 0 to 10 lands here.
            default:
                return CoroutineFactory.compare(((OrderedEntry) a).rank, ((OrderedEntry) b).rank);
        }
    }
}
