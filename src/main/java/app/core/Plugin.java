package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Makes call adapters for service method return types. A factory answers null for a type it does
 * not handle, so the next factory in the list is asked.
 */
public abstract class Plugin {
    /**
     * Return null, rather than throwing, for a return type this factory does not handle.
     */
    public abstract ResponseAdapter get(Type returnType, Annotation[] annotations);
}
