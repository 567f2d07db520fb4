package app.core;

/**
 * A string resource of the app, read with the application context (getString outside a screen).
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(int resId, String expression) {
        String value = Intrinsics.appContext().getString(resId);
        // Throws NullPointerException naming expression if getString returned null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
