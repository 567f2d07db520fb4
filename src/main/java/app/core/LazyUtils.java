package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy under the name the serializers call it by.
 */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The mode decides whether concurrent first reads may run the initializer more than once.
        return LazyKt.lazy(mode, initializer);
    }
}
