/*
 * Thin static wrappers that send every null and equality check to Kotlin's Intrinsics, so a null
 * fails with the same NullPointerException text Kotlin code would raise. Several names here route
 * to the same Intrinsics method. checkParameterIsNotNull and checkExpressionValueIsNotNull each go
 * to their own Intrinsics counterpart. The class keeps no state, and none of the static checks
 * touches onError.
 */
package app.core;

/**
 * Null and equality checks under the several names the app calls them by; each hands off to
 * kotlin's Intrinsics so the exception and its message match compiled Kotlin. Abstract, not
 * final: ErrorHandlingSubscriber extends it as a load callback and overrides onError.
 */
public abstract class NullChecks {

    /**
     * This is the only member a subclass must implement; nothing in this class calls it.
     */
    public abstract void onError(Throwable error);

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * This one goes to Intrinsics.checkParameterIsNotNull, not checkNotNullParameter like the four
     * names above it, so the two groups may not throw the same way.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This one goes to Intrinsics.checkExpressionValueIsNotNull; the other expression checks all
     * use checkNotNullExpressionValue.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Same check as the one-argument form, but message is passed on to Intrinsics for the
     * exception text.
     */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void requireNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
