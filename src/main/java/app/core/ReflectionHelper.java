package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references of Java classes (X::class).
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static KClass kotlinClass(Class javaClass) {
        // Uses the same kotlin lookup as Reflection and ReflectionFactory, so the results agree.
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
