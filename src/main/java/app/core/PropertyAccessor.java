package app.core;

/**
 * Read access to a property through its reference.
 */
public interface PropertyAccessor {
    ReflectedMember getKotlinProperty();

    /**
     * receiver is the object whose property value is read.
     */
    Object invokeGetter(Object receiver);
}
