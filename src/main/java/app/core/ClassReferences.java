package app.core;

import kotlin.reflect.KClass;

/**
 * Class references used as Koin lookup keys; the three names are the callers' and all give
 * kotlin's reference for the class.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    /**
     * References for one class compare equal, so results from any of the three names work as the
     * same Koin key.
     */
    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass get(Class javaClass) {
        return kotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return kotlinClass(javaClass);
    }
}
