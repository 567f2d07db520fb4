package app.core;

/**
 * Companion of ProfileEditor; its error codes are the class's own constants.
 */
public final class ProfileEditorCompanion {
}
