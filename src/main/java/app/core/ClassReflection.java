package app.core;

import kotlin.reflect.KClass;

/**
 * Class references for Koin definitions and messages; the lookup is kotlin's own.
 */
public final class ClassReflection {
    private ClassReflection() {
    }

    /**
     * Two references to the same class are equal, so they work as map keys.
     */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
