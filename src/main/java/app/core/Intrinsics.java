package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;


/**
 * The app's copy of kotlin's Intrinsics under the same member names, plus the dp and app-context
 * helpers that were merged into it. The checks hand off to kotlin's own Intrinsics so they throw
 * what compiled Kotlin throws. Not final: BaseUtils extends it to expose the same helpers.
 */
public abstract class Intrinsics {

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Two nulls are equal. Otherwise first's equals decides, so a null first with a non-null
     * second is unequal.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Gives a negative number, zero or a positive number, following Integer.compare.
     */
    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    /**
     * This always throws, but javac cannot tell, so a caller still needs its own return or throw
     * after the call.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Callers pass no resources, so the system display metrics give the density.
     */
    public static int dpToPx(int dp) {
        // The cast drops the fraction. At density 1.5, 3 dp is 4.5 px and gives 4, and 16 dp at
        // density 2 gives 32. Per-app display overrides are not seen.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static Context getAppContext() {
        return appContext();
    }

    /** The context the Application stores in ServiceLocator.appContext. */
    public static Context appContext() {
        return ServiceLocator.getAppContext();
    }
}
