package app.core;

import kotlin.reflect.KClass;

/**
 * Class references for view models, navigation arguments and Koin lookups. The several names
 * are the callers'; all give kotlin's reference for the class.
 */
public final class ReflectionFactory {
    /**
     * Both fields refer to Reflection's one factory; neither creates a factory of its own.
     */
    public static final kotlin.jvm.internal.ReflectionFactory factory = Reflection.factory;
    public static final kotlin.jvm.internal.ReflectionFactory INSTANCE = Reflection.factory;

    private ReflectionFactory() {
    }

    /**
     * Every alias below routes through here, so all the names give the same result for a class.
     */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Pure aliases for the callers' names; they must stay identical in behaviour to
     * getOrCreateKotlinClass.
     */
    public static KClass kClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass createKClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass getKotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    // Owner of a callable reference that is not top-level Kotlin code: the class itself.
    public static KClass forClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
