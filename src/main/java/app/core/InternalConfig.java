package app.core;

import java.io.File;

/**
 * The crash reporter's settings beyond its public configuration: which error types it catches,
 * its error callbacks, and where it keeps unsent reports (null: the default directory).
 */
public final class InternalConfig {
    /**
     * Not given a default here, so it stays null until someone sets it.
     */
    public BooleanOptions errorTypes;
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    /**
     * Can be set after construction, unlike callbackRegistry, which is final.
     */
    public File persistenceDir;
}
