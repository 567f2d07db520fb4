/*
 * Gives Kotlin's Intrinsics checks several Java-side names. Each check method forwards straight to
 * Intrinsics, so it throws just what Intrinsics throws and returns normally otherwise.
 */
package app.core;

import android.content.Context;

/**
 * Null checks, equality and the app context, under the names the data classes and factories use.
 */
public final class Checks {

    /**
     * Throws NullPointerException when value is null, and its message names paramName. The three
     * overloads below behave the same way.
     */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void notNullParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Checks a lambda's parameter, so it fails like a parameter check.
     */
    public static void checkValue(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Used for results of Java calls. A null value throws NullPointerException whose message
     * quotes expression, and checkExpression and notNullValue do the same.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Throws NullPointerException carrying message when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-safe equality: (null, null) gives true, (null, "a") gives false, and otherwise the
     * result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException for the lateinit property named
     * propertyName, so it never returns.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The context comes from this package's Intrinsics class, not Kotlin's.
     */
    public static Context getContext() {
        return Intrinsics.appContext();
    }
}
