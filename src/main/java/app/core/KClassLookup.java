/*
 * Both methods give the same result: the KClass that Kotlin's getKotlinClass maps the given Java
 * class to.
 */
package app.core;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass).
 */
public final class KClassLookup {
    private KClassLookup() {
    }

    public static KClass classOf(Class javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
