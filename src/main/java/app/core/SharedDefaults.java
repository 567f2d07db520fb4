/*
 * Holds one static companion object, created when the class is initialised.
 */
package app.core;

public abstract class SharedDefaults {
    public static final SharedDefaultsCompanion Companion = new SharedDefaultsCompanion();
}
