package app.core;

/**
 * Static helpers the code reaches under this short name: system property reads, as
 * kotlinx.coroutines' systemProp does (the default when the property is unset, otherwise its
 * value, which must be a number within min..max), and the one-off event streams of view models
 * (BackupCodeViewModel's messages). Also the base of the HTTP call's parameter handlers (IV),
 * which add one argument of a call to the request being built (e).
 */
public abstract class CallParameterHandler {
    protected CallParameterHandler() {
    }

    /**
     * Adds value, one argument of the call, to builder.
     */
    public abstract void e(CallRequestBuilder builder, Object value);

    /**
     * The default is returned without a range check. For example, "5" in range 1..10 gives 5, and
     * "abc" throws.
     */
    public static long I(long defaultValue, long min, long max, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            // A non-number throws IllegalStateException, not NumberFormatException.
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    public static LiveEvent a() {
        // Each call makes a new LiveEvent.
        return ViewSetup.createLiveEvent();
    }
}
