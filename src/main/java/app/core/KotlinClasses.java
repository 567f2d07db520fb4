package app.core;

import kotlin.reflect.KClass;

/**
 * Class references for Koin lookups; the lookup is kotlin's own.
 */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    /**
     * Same call as KotlinClassFactory.getOrCreateKotlinClass, for callers of this name.
     */
    public static KClass of(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
