package app.core;

import kotlin.reflect.KClass;

/**
 * Class references for the settings items and their Koin lookups; the lookup is kotlin's own.
 */
public final class KotlinClassFactory {
    private KotlinClassFactory() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        // Same result as KotlinClasses.of; both call kotlin's own Reflection.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
