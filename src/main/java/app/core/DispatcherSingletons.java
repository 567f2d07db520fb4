/*
 * Holds three shared instances, DEFAULT, IO and MAIN, each created once when the class loads.
 */
package app.core;

public final class DispatcherSingletons extends StatusResult {
    public static final DispatcherSingletons DEFAULT = new DispatcherSingletons();
    public static final DispatcherSingletons IO = new DispatcherSingletons();
    public static final DispatcherSingletons MAIN = new DispatcherSingletons();
}
