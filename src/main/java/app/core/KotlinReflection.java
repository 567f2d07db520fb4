package app.core;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * The same lookup as Reflection for callers that keep the result as a ClassReference, which is
 * what kotlin hands out when kotlin-reflect is not present.
 */
public final class KotlinReflection {
    public static final ReflectionFactory factory = Reflection.factory;

    private KotlinReflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class javaClass) {
        // Each call makes a new reference, so compare two of them with equals, not ==.
        return new ClassReference(javaClass);
    }
}
