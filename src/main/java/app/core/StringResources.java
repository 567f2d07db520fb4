package app.core;

/**
 * Strings read from the app context; message names the call for the null check, as Kotlin's
 * getString(...) checks do.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId, String message) {
        // An unknown resId throws Resources.NotFoundException here, before the null check is
        // reached.
        String value = CommonUtils.getAppContext().getString(resId);
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String getCheckedString(int resId, String message) {
        // This runs the same check as getString; only the name differs.
        return getString(resId, message);
    }
}
