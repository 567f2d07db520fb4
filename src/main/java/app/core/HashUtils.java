package app.core;

import java.util.Iterator;

/**
 * Steps of generated hashCode, toString and error messages: each hash step adds a field's hash
 * and multiplies by the factor, as data classes do.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * A null string counts as 0; hash 1, factor 31 and null give 31.
     */
    public static int combine(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    public static int combine(int hash, boolean value, int factor) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineHash(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    public static int addStringHash(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    public static String append(String text, int value) {
        return text + value;
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String format(String text, int value) {
        return text + value;
    }

    /**
     * Ends a toString: appends the last field and the closing character, then builds the string.
     */
    public static String appendAndBuild(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendFields(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Enums passed as ordinals use 0 for null. */
    public static void checkNotNullEnum(int value, String name) {
        // Ordinal 0 stands for null, so a real value must be passed as 1 or above.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** No type the caller can handle is ever registered, so any entry fails its cast. */
    public static ClassCastException entryError(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static ClassCastException nextCastError(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    private static int hashOf(String value) {
        return value == null ? 0 : value.hashCode();
    }

    /** A string resource of the app, read with the application context. */
    public static String getString(int resId, String expression) {
        return ResourceStrings.getString(resId, expression);
    }
}
