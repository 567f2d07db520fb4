package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Null checks, dp conversion, the app context and kotlin Result helpers used by the views and
 * screens.
 */
public final class CommonUtils {

    /**
     * Throws kotlin's NullPointerException naming paramName when value is null, so Java callers
     * fail the same way kotlin callers do.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Same check as checkNotNullExpressionValue, under another name.
     */
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: two nulls are equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Whole pixels; dpToPxFloat keeps the fraction.
     */
    public static int dpToPx(int dp) {
        return Intrinsics.dpToPx(dp);
    }

    /**
     * Keeps the fraction, for elevations, radii and float dimensions.
     */
    public static float dpToPxFloat(int dp) {
        // Uses the system display metrics, so no context is needed. For example, 4 dp at density
        // 2.75 gives 11.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static Context getAppContext() {
        return Intrinsics.appContext();
    }

    /**
     * Results are kotlin's own Result values, since continuations are kotlin's.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Rethrows the exception held by a failure result; a success result passes without effect.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
