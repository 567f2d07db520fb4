package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy and enum entries under the name the subscription screen and WebViewError call
 * them by.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The mode picks the locking; with SYNCHRONIZED only one thread runs the initializer.
        return LazyKt.lazy(mode, initializer);
    }

    public static EnumEntryList enumEntries(Enum[] entries) {
        return new EnumEntryList(entries);
    }
}
