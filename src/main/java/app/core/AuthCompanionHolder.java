/*
 * Holds only a static companion object, created when the class loads.
 */
package app.core;

public abstract class AuthCompanionHolder {

    public static final AuthCompanionHolderCompanion Companion = new AuthCompanionHolderCompanion();
}
