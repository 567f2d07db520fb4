package app.core;

/**
 * Static helpers the code reaches under this short name: system property reads, as
 * kotlinx.coroutines' systemProp does (the default when the property is unset, otherwise its
 * value, which must be a number within min..max), and the one-off event streams of view models
 * (BackupCodeViewModel's messages).
 */
public final class tt0 {
    private tt0() {
    }

    public static long I(long defaultValue, long min, long max, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    public static LiveEvent a() {
        return ViewSetup.createLiveEvent();
    }
}
