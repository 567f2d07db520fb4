/*
 * Loading this class calls ProtoExtensionRegistry.getGlobalInstance once, from its static
 * initializer.
 */
package app.core;

public final class LibraryInitializer implements Flagged {
    static {
        ProtoExtensionRegistry.getGlobalInstance();
    }
}
