package app.core;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Class references for the code's calls; the lookup is kotlin's own. factory is public here
 * (kotlin keeps its own private) because callers touch it after building a property reference.
 */
public final class Reflection {
    /**
     * ReflectionFactory and ReflectionSupport read this same object, so all three names share one
     * factory.
     */
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
