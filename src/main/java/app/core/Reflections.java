package app.core;

import kotlin.reflect.KClass;

/**
 * Class references for the repositories that PremiumScopeHolder resolves; the lookup is kotlin's
 * own.
 */
public final class Reflections {
    private Reflections() {
    }

    public static KClass classOf(Class javaClass) {
        // Uses the same kotlin lookup as the other reflection helpers, so the results agree.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
