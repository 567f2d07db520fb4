/*
 * Static helpers that pass null checks to Kotlin's Intrinsics, which throw when the value is null,
 * naming the parameter or expression, and pass dp conversion to the same-package Intrinsics.
 */
package app.core;

/**
 * Null checks and dp conversion for the dependency factories and view updaters.
 */
public final class RuntimeHelpers {

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The same check as checkNotNullParameter, under a second name.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int dpToPx(int dp) {
        return Intrinsics.dpToPx(dp);
    }
}
