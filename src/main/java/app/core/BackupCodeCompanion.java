package app.core;

/**
 * BackupCodeViewModel's companion; nothing is called on it.
 */
public final class BackupCodeCompanion {
}
