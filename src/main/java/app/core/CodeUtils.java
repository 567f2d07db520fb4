/*
 * A collection of static helpers: grid mask predicates, integer arithmetic that rejects a zero
 * argument by throwing NullPointerException, string and StringBuilder concatenation, one-entry and
 * unmodifiable maps, builder and DI module registration, and a string resource lookup. The helpers
 * keep no state of their own beyond the constant ORDINALS table.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class CodeUtils {
    /**
     * Holds 1 through 17 at indexes 0 to 16; copyPrefix takes slices from the front.
     */
    public static final int[] ORDINALS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    /**
     * Picks one of eight parity or modulo predicates on (i2, i3) by i; any i outside 1 to 7 uses
     * the last formula. For i = 1 at (2, 3) the sum 5 is odd, so it returns false.
     */
    public static boolean matchesDitherPattern(int i, int i2, int i3) {
        switch (i) {
            case 1:
                return ((i2 + i3) & 1) == 0;
            case 2:
                return (i2 & 1) == 0;
            case 3:
                return i3 % 3 == 0;
            case 4:
                return (i2 + i3) % 3 == 0;
            case 5:
                return (((i3 / 3) + (i2 / 2)) & 1) == 0;
            case 6:
                return (i2 * i3) % 6 == 0;
            case 7:
                return (i2 * i3) % 6 < 3;
            default:
                return ((((i2 * i3) % 3) + (i2 + i3)) & 1) == 0;
        }
    }

    /**
     * Throws NullPointerException when either argument is 0; otherwise (5, 2) gives 3.
     */
    public static int subtractChecked(int i, int i2) {
        if (i != 0 && i2 != 0) {
            return i - i2;
        }
        throw null;
    }

    /**
     * Throws NullPointerException when i is 0, whatever i2 is.
     */
    public static boolean equalsChecked(int i, int i2) {
        if (i != 0) {
            return i == i2;
        }
        throw null;
    }

    /**
     * Computes (f - f2) * f3 + f4, so (5, 1, 2, 3) gives 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so (0, true, 31) gives 38161.
     */
    public static int hashWeighted(int i, boolean z, int i2) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * The element is read only for its checks: a bad index throws IndexOutOfBoundsException and a
     * null element throws NullPointerException; otherwise a new ClassCastException is returned,
     * not thrown.
     */
    public static ClassCastException classCastOf(ArrayList arrayList, int i) {
        arrayList.get(i).getClass();
        return new ClassCastException();
    }

    /**
     * Counts from the end: i = 1 returns the last element, and i = 0 throws
     * IndexOutOfBoundsException.
     */
    public static Object reverseElement(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    public static String appendLong(long j, String str) {
        return str + j;
    }

    public static String appendViewText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.C());
        return sb.toString();
    }

    /**
     * getCanonicalName is null for local and anonymous classes, in which case "null" is appended.
     */
    public static String appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getCanonicalName());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Appends the binary name, e.g. a.Outer$Inner where appendClassName would give a.Outer.Inner.
     */
    public static String appendTypeName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String concat2(String str, String str2) {
        return str + str2;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * As with the other append helpers, the builder keeps the appended text and the returned
     * string is a snapshot of it.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilder3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Returns a new mutable HashMap, so callers may add further entries, unlike
     * Collections.singletonMap.
     */
    public static HashMap singletonMap(Class key, ProtobufTag value) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(key, value);
        return hashMap;
    }

    // The same one-entry map under the names the encoders call it by.
    public static HashMap newHashMap(Class key, ProtobufTag value) {
        return singletonMap(key, value);
    }

    public static HashMap propertyMap(Class key, ProtobufTag value) {
        return singletonMap(key, value);
    }

    /**
     * Copies first, so later changes to the passed map do not show through the unmodifiable view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * The block configures the builder before it is returned.
     */
    public static SchemaBuilder createWith(Schema schema, BuilderBlock builderBlock) {
        SchemaBuilder result = new SchemaBuilder(schema);
        builderBlock.apply(result);
        return result;
    }

    /**
     * Registers a singleton definition in the module and returns its factory, so the caller can
     * also queue it for eager creation.
     */
    public static SingleInstanceFactory createWith(BeanDefinition definition, ModuleDefinition module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.register(factory);
        return factory;
    }

    /**
     * Passes only for null; any other object throws ClassCastException.
     */
    public static void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    // A loaded class that should have been a known type lands here; it never is one.
    public static void requireInstance(Object obj) {
        checkNull(obj);
    }

    /**
     * A string resource of the app, read from the application context; the expression names the
     * call in the error if the framework returns no string.
     */
    public static String getString(int resId, String expression) {
        String value = Intrinsics.getAppContext().getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static String concat3Build(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Throws NullPointerException for 0; otherwise 5 gives 4.
     */
    public static int decrementChecked(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * 1 is OFF, 2 is START_ONLY, 3 is FULL; any other value, 0 included, gives the text "null".
     */
    public static String describeMode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "FULL";
            }
            return "START_ONLY";
        }
        return "OFF";
    }

    /**
     * Returns the first i values of ORDINALS, e.g. 3 gives {1, 2, 3}; an i above 17 makes
     * arraycopy throw IndexOutOfBoundsException, and a negative i throws
     * NegativeArraySizeException.
     */
    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(ORDINALS, 0, iArr, 0, i);
        return iArr;
    }
}
