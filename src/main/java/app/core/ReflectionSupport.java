package app.core;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The reflection factory under the name the preference holders touch after building their
 * property references; it is the one Reflection hands out.
 */
public final class ReflectionSupport {
    /**
     * The same object as Reflection.factory under other names, not a separate factory.
     */
    public static final ReflectionFactory factory = Reflection.factory;
    public static final ReflectionFactory INSTANCE = Reflection.factory;

    private ReflectionSupport() {
    }
}
