/*
 * Abstract callback whose subclasses receive a single untyped result through handle.
 */
package app.core;

public abstract class ResultHandler {
    public abstract void handle(Object result);
}
