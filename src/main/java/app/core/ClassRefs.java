package app.core;

import kotlin.reflect.KClass;

/**
 * Class references for Koin lookups under the two names the callers use; the lookup is kotlin's
 * own.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Forwards to classOf, so both names give equal references for one class.
     */
    public static KClass of(Class javaClass) {
        return classOf(javaClass);
    }
}
