/*
 * Forwards each call unchanged to kotlin's Intrinsics or ArrayIteratorKt, so Java callers fail
 * with the same exceptions and messages as Kotlin code.
 */
package app.core;

import java.util.Iterator;

/**
 * Null checks, equality and an array iterator, as kotlin's runtime provides them.
 */
public final class KotlinRuntime {

    /**
     * Throws, with paramName in the message, when value is null.
     */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Two nulls are equal; otherwise first.equals(second) decides, so a null first never throws.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Iterator<T> iterator(T[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
