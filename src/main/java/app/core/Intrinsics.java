package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.lang.reflect.Field;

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

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Callers pass no resources, so the system display metrics give the density.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static Context getAppContext() {
        return appContext();
    }

    /**
     * Reads the context the Application stores in ServiceLocator.appContext, and fails like the
     * lateinit property it stands for when nothing was stored yet. The field is read by reflection
     * only because ServiceLocator is still left out of the build; once it compiles this can call
     * ServiceLocator.getAppContext() directly.
     */
    public static Context appContext() {
        Context context = null;
        try {
            Field field = Class.forName("app.core.ServiceLocator").getField("appContext");
            context = (Context) field.get(null);
        } catch (ReflectiveOperationException e) {
            // No holder class in this build: the context was never set.
        }
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context;
    }
}
